// Stand-in for the sign-in module's User.
package org.zenlarix.nm_login;

public final class User {

    private final String name;

    User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
