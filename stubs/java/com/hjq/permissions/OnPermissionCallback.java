// Stand-in for XXPermissions' OnPermissionCallback (not on Maven Central).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted: the permissions granted; all: every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** denied: the permissions refused; never: one of them may no longer be asked for. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
