/*
 * Captures the Map<String, ?> type so a Firebase snapshot value can be read as a map.
 */
package com.selbeto.fenvivan.view.newAndHot;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.Map;

public final class HotAndNewRowFragment$firebaseDBread$1$onDataChanged$map$1 extends GenericTypeIndicator<Map<String, ? extends Object>> {
}
