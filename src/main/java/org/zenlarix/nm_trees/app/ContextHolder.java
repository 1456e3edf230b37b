/*
 * Wraps an Android Context so it can be passed wherever a MenuContextHelper is expected.
 */
package org.zenlarix.nm_trees.app;

import android.content.Context;

import org.zenlarix.nm_support.menu.helper.MenuContextHelper;

/**
 * CONTEXT HOLDER.
 *
 */

final class ContextHolder implements MenuContextHelper {

    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }
}
