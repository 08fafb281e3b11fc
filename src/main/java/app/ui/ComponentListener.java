/*
 * Turns state changes into refreshes: a false flag refreshes through the component's refresher,
 * and a true flag only dereferences the component.
 */
package app.ui;

public final class ComponentListener implements AppComponent.Listener {
    public final AppComponent component;

    public ComponentListener(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void onStateChanged(boolean flag) {
        AppComponent appComponent = this.component;
        if (!flag) {
            appComponent.refresher.get().refresh();
        } else {
            appComponent.getClass();
        }
    }
}
