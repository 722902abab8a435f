package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the support library's AlertDialog, which no registry here serves: a framework
 * AlertDialog whose Builder makes it with create(), as ActivityMoreApps calls it.
 */
public class AlertDialog extends android.app.AlertDialog {

	protected AlertDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * A bare dialog, unlike the library's configured one.
		 */
		public AlertDialog create() {
			return new AlertDialog(context);
		}
	}
}
