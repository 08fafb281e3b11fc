/*
 * LiveData observer that forwards each new value, together with a stored Function1, to a static
 * helper chosen by selector. Values 0 to 8 each name one helper on WorkshopDetailViewModel,
 * WorkshopInfoViewModel or WorkshopSectionsViewModel. Any other selector invokes the function
 * directly.
 */
package app.viewmodel.observers;

import androidx.lifecycle.Observer;

import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopInfoViewModel;
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel;

import functions.Function1;

import lang.Intrinsics;

public final class ViewModelObserver implements Observer {
    public final int selector;
    public final Function1 observer;

    public ViewModelObserver(int selector, Function1 observer) {
        this.selector = selector;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.selector;
        Function1 function1 = this.observer;
        // For example, selector 4 calls
        // WorkshopInfoViewModel.dispatchSecondCategoryChange(function1, obj), while 9, -1 or any
        // other unlisted value falls to default. Renumbering a case changes which helper an
        // existing observer reaches, so the numbers must match those passed to the constructor.
        switch (i) {
            case 0:
                WorkshopDetailViewModel.invokeWorkshopInfoObserverF(function1, obj);
                return;
            case 1:
                WorkshopDetailViewModel.invokeWorkshopInfoObserverH(function1, obj);
                return;
            case 2:
                WorkshopDetailViewModel.invokeRelatedCellsObserverA(function1, obj);
                return;
            case 3:
                WorkshopDetailViewModel.invokeRelatedCellsObserverJ(function1, obj);
                return;
            case 4:
                WorkshopInfoViewModel.dispatchSecondCategoryChange(function1, obj);
                return;
            case 5:
                WorkshopInfoViewModel.dispatchThirdCategoryChange(function1, obj);
                return;
            case 6:
                WorkshopInfoViewModel.dispatchFirstMyWorkshopChange(function1, obj);
                return;
            case 7:
                WorkshopSectionsViewModel.notifyWorkshopInfoChanged(function1, obj);
                return;
            case 8:
                WorkshopSectionsViewModel.notifyPurchasedChanged(function1, obj);
                return;
            default:
                {
                    // On this path the value goes straight to the stored function after the null
                    // check on it.
                    Intrinsics.checkNotNullParameter("$observer", function1);
                    function1.invoke(obj);
                    return;
                }
        }
    }
}
