/*
 * Stateless formatting that prints each byte of the int as one dotted part.
 */
package lib.wifi.router;

/**
 * Turns an IPv4 address held in an int, lowest byte first as WifiManager gives it, into text.
 */
public class IpFormatter {
    /**
     * 0x0101A8C0 gives "192.168.1.1".
     */
    public static String format(int ip) {
        // Masking each shifted value with 0xff drops the sign-extended bits, so a top byte of 0xC0
        // in a negative int still prints 192.
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }
}
