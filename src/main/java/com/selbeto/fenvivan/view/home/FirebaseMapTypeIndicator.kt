/*
 * Type token letting Firebase read a node as a String-keyed map.
 */
package com.selbeto.fenvivan.view.home

import com.google.firebase.database.GenericTypeIndicator

class FirebaseMapTypeIndicator : GenericTypeIndicator<Map<String, Any>>()
