/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions), which no registry serves: the answer
 * for one permission. */
package com.tbruyelle.rxpermissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
