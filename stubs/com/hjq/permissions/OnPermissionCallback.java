// Working replacement for XXPermissions (not served): result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: the granted ones; all: true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: the denied ones; never: the user blocked asking again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
