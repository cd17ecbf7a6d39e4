/*
 * An immutable holder for one router's brand, login address, username and password. All four are
 * set once in the constructor and read by RouterListAdapter for each row.
 */
package lib.wifi.router;

/**
 * One router's default login, as a row of R.array.routersData gives it.
 */
public class RouterEntry {
    public final String brand;
    public final String address;
    public final String username;
    public final String password;

    public RouterEntry(String brand, String address, String username, String password) {
        this.brand = brand;
        this.address = address;
        this.username = username;
        this.password = password;
    }
}
