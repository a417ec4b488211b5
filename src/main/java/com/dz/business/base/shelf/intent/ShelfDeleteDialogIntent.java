package com.dz.business.base.shelf.intent;

import com.dz.platform.common.router.DialogRouteIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirms deleting shelf books when some of them are quality (recommended) books.
 */
public class ShelfDeleteDialogIntent extends DialogRouteIntent {

    private transient Function1<? super Boolean, Unit> sureBlock;

    /** Runs when the user confirms; it gets whether the quality books are deleted too. */
    public ShelfDeleteDialogIntent onSure(Function1<? super Boolean, Unit> block) {
        sureBlock = block;
        return this;
    }

    public void doSureBack(boolean deleteAll) {
        if (sureBlock != null) sureBlock.invoke(deleteAll);
    }
}
