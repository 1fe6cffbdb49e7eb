/*
 * A scope whose onPanel callback is told each panel to show.
 */
package app.scope;

import kotlin.jvm.functions.Function1;

public class ScopeHolder {
    public final Function1<? super PanelInfo, ?> onPanel;

    public ScopeHolder(Function1<? super PanelInfo, ?> onPanel) {
        this.onPanel = onPanel;
    }
}
