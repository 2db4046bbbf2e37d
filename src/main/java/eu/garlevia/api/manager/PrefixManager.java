/*
 * Holds fixed chat prefixes for the network and four game modes. Each is a public field with a
 * matching getter, so callers can read it directly or even reassign it.
 */
package eu.garlevia.api.manager;

public class PrefixManager {

    //  Netzwerk Prefix
    public String NETWORK_PREFIX = "§6•§e● GarleVia §8▎ §7";

    //  ClayJump Prefix
    public String CLAYJUMP_PREFIX = "§6•§e● ClayJump §8▎ §7";

    //  TTT Prefix
    public String TTT_PREFIX = "§6•§e● TTT §8▎ §7";

    //  KitPVP Prefix
    public String KITPVP_PREFIX = "§6•§e● KitPVP §8▎ §7";

    //  UHC Prefix
    public String UHC_PREFIX = "§6•§e● UHC §8▎ §7";

    /**
     * Holds the same text as ClayAPI's PREFIX.
     */
    public String getNETWORK_PREFIX() {
        return NETWORK_PREFIX;
    }

    public String getCLAYJUMP_PREFIX() {
        return CLAYJUMP_PREFIX;
    }

    public String getTTT_PREFIX() {
        return TTT_PREFIX;
    }

    public String getKITPVP_PREFIX() {
        return KITPVP_PREFIX;
    }

    public String getUHC_PREFIX() {
        return UHC_PREFIX;
    }
}
