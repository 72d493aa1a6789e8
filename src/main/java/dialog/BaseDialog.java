/*
 * DialogLoader is a builder that stores content, window and cancel settings and creates an
 * AppCompatDialog from them on create or on the first show. After that, each new setting is passed
 * straight to the live dialog. Window settings go through applyWindow, which does nothing until a
 * dialog with a window exists and is run again by create, so the order of setter calls does not
 * matter. Show handlers are collected on the loader, and all of them run each time the dialog
 * shows.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

import style.DialogStyle;

/**
 * The app's dialog. Built by a {@link DialogLoader}: its settings are kept and applied when the
 * dialog is created, and applied at once when it already exists.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /** Called when the dialog shows. */
    public interface ShowHandler {
        void onShow(BaseDialog dialog);
    }

    public static class DialogLoader implements View.OnClickListener {
        /**
         * A shared main-thread handler used by postDelayed. Posted actions are not tied to the
         * dialog, and dismiss does not remove them.
         */
        private static final Handler HANDLER = new Handler(Looper.getMainLooper());
        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        /**
         * -1 for gravity and background, and 0 for the animation, mean unset; applyWindow leaves
         * those window values alone.
         */
        private int gravity = -1;
        private int animStyle;
        private int backgroundRes = -1;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final List<ShowHandler> showHandlers = new ArrayList<>();

        public DialogLoader(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /** The activity the context wraps, or null. */
        public Activity getActivity() {
            Context c = context;
            // Walks the chain of base contexts, so a themed wrapper around an activity still
            // yields the activity; any other context ends in null.
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) return (Activity) c;
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }

        public String getString(int resId) {
            return context.getString(resId);
        }

        public DialogLoader setContentView(int layoutId) {
            // The throwaway FrameLayout parent lets the layout's root keep its own layout width
            // and height, while false keeps it unattached.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public DialogLoader setContentView(View view) {
            contentView = view;
            if (dialog != null) dialog.setContentView(view);
            return this;
        }

        public View getContentView() {
            return contentView;
        }

        public <V extends View> V findViewById(int id) {
            return contentView == null ? null : contentView.findViewById(id);
        }

        public DialogLoader setGravity(int gravity) {
            this.gravity = gravity;
            applyWindow();
            return this;
        }

        public DialogLoader setBackground(DialogStyle style) {
            this.backgroundRes = style.getBackgroundRes();
            applyWindow();
            return this;
        }

        public DialogLoader setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            applyWindow();
            return this;
        }

        public DialogLoader setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return this;
        }

        public DialogLoader setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogLoader addOnShowListener(ShowHandler handler) {
            showHandlers.add(handler);
            return this;
        }

        /** Makes this loader the click listener of each given view (nulls skipped). */
        public DialogLoader setButtonViews(View... views) {
            for (View v : views) {
                if (v != null) v.setOnClickListener(this);
            }
            return this;
        }

        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            // Each call builds a new dialog and replaces the stored one; show calls create only
            // while no dialog exists.
            dialog = new BaseDialog(context);
            if (contentView != null) dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnShowListener(d -> {
                // The list is copied first, so a handler that adds another handler does not
                // disturb the loop; the added handler runs from the next show onward.
                for (ShowHandler h : new ArrayList<>(showHandlers)) h.onShow(dialog);
            });
            applyWindow();
            return dialog;
        }

        private void applyWindow() {
            Window window = dialog == null ? null : dialog.getWindow();
            if (window == null) return;
            if (gravity != -1) window.setGravity(gravity);
            if (animStyle != 0) window.setWindowAnimations(animStyle);
            if (backgroundRes != -1) window.setBackgroundDrawableResource(backgroundRes);
        }

        /** The dialog, or null before the first show/create. */
        public BaseDialog getDialog() {
            return dialog;
        }

        public BaseDialog show() {
            // Later shows reuse the same dialog, so its content and settings carry over between
            // shows.
            if (dialog == null) create();
            dialog.show();
            return dialog;
        }

        public boolean isShowing() {
            // Returns false before the dialog is created.
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }

        public void startActivity(Intent intent) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (getActivity() == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public boolean postDelayed(Runnable action, long delayMillis) {
            return HANDLER.postDelayed(action, delayMillis);
        }

        public void showSoftInput(View view) {
            if (view == null) return;
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A missing input method service leaves the keyboard as it is.
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
