/*
 * Renders a key concept from the view model's keyConceptResult LiveData: tag name, name and image
 * URL go to the header views, the content list becomes SectionViews in contentLayout, and the
 * included layout_small_progress binding shows while the resource is LOADING. Setting the view
 * model, LiveData changes and include changes each set a bit in dirtyFlags2 and request a rebind;
 * executeBindings takes and clears those bits under the lock and refreshes this binding's views
 * only when bit 2, 4 or 8 is among them.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.scenes.key_concepts.vm.KeyConceptViewModel;
import com.garvovel.core.domain.model.KeyConcept;
import com.garvovel.core.domain.model.KeyConceptContent;
import com.garvovel.lasting.R;

import app.answers.SectionView;
import app.cells.models.KeyConceptContentSectionCell;
import app.core.resource.Resource;

import java.util.List;

public final class KeyConceptBinding extends KeyConceptBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap2;
    /**
     * Bits: 1 include changed, 2 LiveData changed, 4 new view model, 8 full rebind; the all-ones
     * start is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags2 = -1;

    static {
        String[] strArr = {"layout_small_progress"};
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes layout_small_progress, whose binding fills slot 5 of the 8
        // mapped slots.
        includedLayouts.setIncludes(0, strArr, new int[]{5}, new int[]{R.layout.layout_small_progress});
        viewIdMap2 = new SparseIntArray();
        viewIdMap2.put(R.id.scroll_container, 6);
        viewIdMap2.put(R.id.close_button, 7);
    }

    public KeyConceptBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap2));
    }

    private KeyConceptBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root, 5 the include and 7 the close_button view found by id.
        super(bindingComponent, view, (TextView) objArr[2], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[1], (LinearLayout) objArr[4], (ContainerBinding2) objArr[5], (TextView) objArr[3]);
        this.titleView.setTag(null);
        this.chevronView.setTag(null);
        this.contentLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        if (this.buttonView != null) {
            setContainedBinding(this.buttonView);
        }
        this.descriptionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Flag 8 makes the first pass bind everything, so without a view model the views get null
        // values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            }
        }
        return this.buttonView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 8;
        }
        // The include is invalidated with this binding because it is executed from here.
        this.buttonView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object changedObject, int bindingIndex) {
        // Local field 0 is the include; only bindingIndex 0, a whole-binding change, sets bit 1.
        if (index == 0) {
            ContainerBinding2 buttonView = (ContainerBinding2) changedObject;
            boolean changed = false;
            if (bindingIndex == 0) {
                synchronized (this) {
                    this.dirtyFlags2 |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        // Local field 1 is the LiveData registered in executeBindings; other ids are not observed.
        if (index != 1) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) changedObject;
        return onChangeViewModelKeyConcept(bindingIndex);
    }

    public final boolean onChangeViewModelKeyConcept(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags2 |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableIdIndex, Object viewModelObject) {
        if (88 != variableIdIndex) {
            return false;
        }
        setViewModel((KeyConceptViewModel) viewModelObject);
        return true;
    }

    @Override
    public final void setViewModel(KeyConceptViewModel keyConceptViewModel) {
        this.viewModel = keyConceptViewModel;
        synchronized (this) {
            this.dirtyFlags2 |= 4;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        List<KeyConceptContent> list;
        String str2;
        String str3 = null;
        boolean z2;
        LiveData<Resource<KeyConcept>> liveData;
        long j;
        // Clearing the flags under the same lock lets changes arriving during the pass set bits
        // for the next one.
        synchronized (this) {
            j = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }

        KeyConceptViewModel keyConceptViewModel = this.viewModel;
        // 14 is bits 2, 4 and 8; flags 1 alone give 1 & 14 = 0, so only the include is executed.
        if ((j & 14) != 0) {
            if (keyConceptViewModel != null) {
                liveData = keyConceptViewModel.keyConceptResult();
            } else {
                liveData = null;
            }
            // Registering at local field 1 routes changes of this view model's LiveData to
            // onFieldChange; null is passed when there is no view model.
            updateLiveDataRegistration(1, liveData);
            Resource<KeyConcept> liveData2 = liveData != null ? liveData.getValue() : null;
            Resource.Status status = liveData2 != null ? liveData2.status : null;
            KeyConcept data = liveData2 != null ? liveData2.data : null;
            // A null resource or status counts as not loading, so the include's setVisible gets
            // false.
            z2 = status == Resource.Status.LOADING;
            if (data != null) {
                str2 = data.getName();
                str3 = data.getTagName();
                str = data.getImageURL();
                list = data.getContents();
            } else {
                list = null;
                str2 = null;
                str = null;
            }
        } else {
            z2 = false;
            str = null;
            list = null;
            str2 = null;
        }
        if ((j & 14) != 0) {
            // titleView gets the tag name and descriptionView gets the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str3);
            adapters.BindingAdapters.loadImage(this.chevronView, str);
            LinearLayout lv = this.contentLayout;
            adapters.NullChecks.checkNotNullParameter("layout", lv);
            // A null list leaves earlier sections in place; a non-null one, even empty, rebuilds
            // contentLayout.
            if (list != null) {
                lv.removeAllViews();
                int len = list.size();
                for (int pos = 0; pos < len; pos++) {
                    KeyConceptContent content = list.get(pos);
                    String subject = content.getSubject();
                    String content2 = content.getContent();
                    boolean blank = subject == null || kotlin.text.StringsKt.isBlank(subject);
                    // Only sections with both a subject and a body are shown
                    if (!blank && !(content2 == null || kotlin.text.StringsKt.isBlank(content2))) {
                        Context context = lv.getContext();
                        adapters.NullChecks.checkNotNullExpressionValue("layout.context", context);
                        SectionView sectionView = new SectionView(context, 2);
                        KeyConceptContentSectionCell cell = new KeyConceptContentSectionCell(subject, content2);
                        sectionView.bindItem(cell);
                        // The description goes to the section's titleText with each literal
                        // backslash-n pair turned into the system line separator, so one\ntwo
                        // typed with a backslash shows as two lines.
                        String desc = cell.getDescription();
                        ((TwoTextBinding3) sectionView.getMBinding()).titleText.setText(desc.replace("\\n", "" + System.getProperty("line.separator")));
                        // Compares with the list's previous item even if that one was skipped;
                        // equal or both-null background colors drop this section's top padding,
                        // e.g. items 0 and 1 sharing a color give item 1 top padding 0.
                        if (pos > 0 && java.util.Objects.equals(list.get(pos - 1).getBackgroundColor(), content.getBackgroundColor())) {
                            sectionView.setPadding(sectionView.getPaddingLeft(), 0, sectionView.getPaddingRight(), sectionView.getPaddingBottom());
                        }
                        lv.addView(sectionView);
                    }
                }
            }
            this.buttonView.setVisible(z2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, str2);
        }
        // The include is executed on every pass, even when this binding's views were not
        // refreshed.
        executeBindingsOn(this.buttonView);
    }
}
