/*
 * Serves four separate roles through one target object and one locked flag, chosen by constructor.
 * It can be a one-shot map builder, a Handler that recycles pooled resources, a menu callback for
 * a ToolbarActionHost, or a FileVisitor that prunes a FileStore. locked means map still open,
 * recycle under way, close under way, or walk inside versionDir, depending on the role. Every
 * method casts target to its own role's type, so calling another role's method fails with
 * ClassCastException.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import engine.PooledResource;
import engine.RecycleCallback;
import files.FileVisitor;
import graph.GraphNavigator;
import menus.MenuCallback;
import menus.MenuModel;
import menus.MenuPopup;
import storage.FileEntry;
import storage.FileStore;

public final class ValueHolder implements MenuCallback, FileVisitor {
    public final Object target;
    public boolean locked;

    public ValueHolder(boolean sigh, Exception exception) {
        this.locked = sigh;
        this.target = exception;
    }

    public ValueHolder(List stretches, boolean sigh) {
        this.target = stretches;
        this.locked = sigh;
    }

    public ValueHolder(BottomSheetBehavior bsb, boolean sigh) {
        this.target = bsb;
        this.locked = sigh;
    }

    public ValueHolder(Object obj) {
        this.target = obj;
    }

    /**
     * Kind 4 makes an open map builder (locked true); any other kind makes a main-looper Handler
     * with RecycleCallback and locked false.
     */
    public ValueHolder(int kind) {
        if (kind != 4) {
            this.target = new Handler(Looper.getMainLooper(), new RecycleCallback(0));
            return;
        }
        this.target = new HashMap<>();
        this.locked = true;
    }

    /**
     * Hands out the map once: the flag is cleared, so a second buildMap or any later put2 throws
     * IllegalStateException.
     */
    public final Map buildMap() {
        if (this.locked) {
            this.locked = false;
            return (Map) this.target;
        } else {
            throw new IllegalStateException("Underlying map has already been built");
        }
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Guards against re-entry: a close that arrives while this one is still running returns at
        // once.
        if (this.locked) {
            return;
        }

        this.locked = true;
        ToolbarActionHost actionBar = (ToolbarActionHost) this.target;
        // Calls c() on the menu presenter and dismisses the overflow popup if it is showing, then
        // reports panel 108 closed to the window callback.
        ActionMenuView actionmenuview = actionBar.decorToolbar.a.a;
        if (actionmenuview != null) {
            androidx.appcompat.widget.m_2 m = actionmenuview.t;
            if (m != null) {
                m.c();
                MenuPopup overflowPopup = m.t;
                if (overflowPopup != null && overflowPopup.isShowing()) {
                    overflowPopup.popup.dismiss();
                }
            }
        }
        actionBar.windowCallback.onPanelClosed(108, menu);
        this.locked = false;
    }

    public final void put2(Object id, Serializable data) {
        if (this.locked) {
            ((Map) this.target).put(id, data);
        } else {
            throw new IllegalStateException("Underlying map has already been built");
        }
    }

    public final synchronized void release(PooledResource rewb, boolean async) {
        // While an inline recycle is running, or when async is requested, the resource is posted
        // to the handler as message 1 instead. A release triggered from inside recycle is thus
        // deferred until that recycle returns.
        if (this.locked || async) {
            ((Handler) this.target).obtainMessage(1, rewb).sendToTarget();
        } else {
            this.locked = true;
            rewb.recycle();
            this.locked = false;
        }
    }

    // Keeps recent temp files and content files; deletes everything else.
    @Override
    public final void visitFile(File file) {
        boolean isCSFile;
        // locked is true only while the walk is inside versionDir; files outside it are always
        // deleted.
        if (this.locked) {
            FileStore store = ((FileStore) this.target);
            isCSFile = false;
            // Inside versionDir, a file that describe cannot classify is deleted. A .tmp is kept
            // only if modified within the last tempFileTimeout ms; with a timeout of 60000, a file
            // touched 30 s ago survives and one touched 2 min ago is deleted. Any other type
            // passes its .cnt check to GraphNavigator.checkState and is kept.
            FileEntry kak = FileStore.describe(store, file);
            if (kak != null) {
                if (kak.type == ".tmp") {
                    isCSFile = file.lastModified() > (System.currentTimeMillis() - FileStore.tempFileTimeout) ? true : false;
                } else {
                    isCSFile = kak.type == ".cnt" ? true : false;
                    GraphNavigator.checkState(isCSFile);
                    isCSFile = true;
                }
            }

            if (isCSFile) {
                return;
            }
        }

        file.delete();
    }

    @Override
    public final void preVisitDirectory(File file) {
        if (!this.locked) {
            // Entering versionDir switches on keep mode for every file below it.
            if (file.equals(((FileStore) this.target).versionDir)) {
                this.locked = true;
            }
        }
    }

    @Override
    public final void postVisitDirectory(File file) {
        Object cache = this.target;
        // Directories other than rootDir are deleted after their contents when the walk is outside
        // versionDir. File.delete removes only empty directories, so one still holding files
        // stays.
        if (!((FileStore) cache).rootDir.equals(file)) {
            if (!this.locked) {
                file.delete();
            }
        }

        // The unlock comes after the delete check, so versionDir itself is seen while still locked
        // and is not deleted here.
        if (this.locked) {
            if (file.equals(((FileStore) cache).versionDir)) {
                this.locked = false;
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        ((ToolbarActionHost) this.target).windowCallback.onMenuOpened(108, menu);
        return true;
    }
}
