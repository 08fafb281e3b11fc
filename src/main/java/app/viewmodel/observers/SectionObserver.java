/*
 * LiveData observer that routes each change, together with the stored Function1, to one of two
 * static view-model helpers. Selector 0 goes to
 * WorkshopInfoViewModel.dispatchThirdMyWorkshopChange. Every other value, negatives included, goes
 * to WorkshopSectionsViewModel.notifyUserChanged. Each helper receives the observer and the new
 * value.
 */
package app.viewmodel.observers;

import androidx.lifecycle.Observer;

import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopInfoViewModel;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel;

import functions.Function1;

public final class SectionObserver implements Observer {
    public final int selector;
    public final Function1 observer;

    public SectionObserver(int selector, Function1 observer) {
        this.selector = selector;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        Function1 function1 = this.observer;
        switch (i) {
            case 0:
                WorkshopInfoViewModel.dispatchThirdMyWorkshopChange(function1, obj);
                return;
            default:
                WorkshopSectionsViewModel.notifyUserChanged(function1, obj);
                return;
        }
    }
}
