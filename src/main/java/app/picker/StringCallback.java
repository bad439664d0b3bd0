/*
 * Callback interface with one method that receives a single String value.
 */
package app.picker;

public interface StringCallback {
    void onStringSelected(String selectedValue);
}
