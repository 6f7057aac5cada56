/*
 * Stand-in for Mob's ShareSDK (not served by any registry): the platform a share went to, known by its name only.
 */
package cn.sharesdk.framework;

public class Platform {

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
