// Stands in for the callback of Google Play services' update receiver: told when the Play services
// package has been replaced.
package playservices;

public interface ServiceCallback {
    void onServiceUpdate();
}
