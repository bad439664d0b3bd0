/*
 * Type token letting Firebase read a snapshot value as a string-keyed map.
 */
package com.selbeto.fenvivan.view.sportsTab.newUI;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.Map;

public final class NewSportsRowFragment$firebaseDBread$1$onDataChanged$map$1 extends GenericTypeIndicator<Map<String, ? extends Object>> {
}
