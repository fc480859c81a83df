/*
 * Declares no methods of its own; implementers need only LoadingHost's methods.
 */
package app.ui.callback.pronunciation;

import app.ui.loading.LoadingHost;

public interface PronunciationView extends LoadingHost {
}
