/*
 * Binds a magic-link sign-in screen to a view model's LiveData for the link token, the link
 * request result and the user lookup. A loading view shows while the token is null. The email
 * input and a text view are enabled only while neither the request nor the user lookup is loading.
 * The send button shows progress while either is loading, or once a token exists. Changes set bits
 * in mDirtyFlags through onFieldChange, and executeBindings snapshots those bits, recomputes only
 * the affected values and then runs the included send button binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.core.resource.Resource;
import adapters.BindingAdapters;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

public final class MagicLinkBinding2 extends MagicLinkBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	
	static {
		// Seven slots: root 0, loading view 1, input 2, text 3, included progress layout 4 and
		// id-only views 5 and 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		String[] _includes000 = {"layout_small_progress"};
		sIncludes.setIncludes(0, _includes000, new int[]{4}, new int[] {R.layout.layout_small_progress});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.garvovel.lasting.R.id.title, 5);
		sViewsWithIds.put(R.id.header_layout, 6);
	}

	/**
	 * Bits: 0x1 token, 0x2 user, 0x4 send button child, 0x8 result, 0x10 view model, 0x20 full
	 * invalidation. Bits 0x40 to 0x800 are only set locally in executeBindings to record which
	 * branches were taken.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Shown only while the magic link token is null.
	 */
	public final LinearLayout tokenLoadingView;

	public MagicLinkBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private MagicLinkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The indices must match the include and id tables; slot 4 becomes the send button
		// binding.
		super(root, (TextView) bindings[3], (AppCompatEditText) bindings[2], (ContainerBinding2) bindings[4], (HeaderLayout) bindings[6], bindingComponent);
		TextView title = (TextView) bindings[5];
        this.emailInput.setTag(null);
        this.titleText.setTag(null);
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
		this.tokenLoadingView = (LinearLayout) bindings[1];
        this.tokenLoadingView.setTag(null);
        // The null check skips linking the child when its slot was left empty.
        if (this.sendButton != null) {
           setContainedBinding(this.sendButton);
        } 
				root.setTag(R.id.dataBinding, this);
        invalidateAll();
	}
	
	
	// Recomputes only the expressions whose dirty flags are set.
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock so changes that arrive mid-pass are kept
		// for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		MagicLinkViewModel viewModel = this.mViewModel;
		LiveData magicLinkToken;
		String magicLinkTokenValue;
		int resultNotLoading;
		int resultLoading;
		boolean tokenMissing;
		// 0x3b covers the token, user, result, view model and invalidation bits.
		if ((dirtyFlags & 0x3bL) != 0L) {
			if ((dirtyFlags & 0x31L) != 0L) {
				if (viewModel != null) {
					magicLinkToken = viewModel.getMagicLinkToken();
				} else {
					magicLinkToken = null;
				}
				this.updateLiveDataRegistration(0, magicLinkToken);
				if (magicLinkToken != null) {
					magicLinkTokenValue = (String) magicLinkToken.getValue();
				} else {
					magicLinkTokenValue = null;
				}
				// A null token sets tokenMissing, which drives the loading view.
				if (magicLinkTokenValue == null) {
					tokenMissing = true;
				} else {
					tokenMissing = false;
				}
			} else {
				magicLinkToken = null;
				magicLinkTokenValue = null;
				tokenMissing = false;
			}
			LiveData<Resource<String>> magicLinkResult;
			if (viewModel != null) {
				magicLinkResult = viewModel.magicLinkResult();
			} else {
				magicLinkResult = null;
			}
			// The result is registered on observer slot 3 so its changes come back through
			// onFieldChange.
			this.updateLiveDataRegistration(3, magicLinkResult);
			Resource<String> resultValue;
			if (magicLinkResult != null) {
				resultValue = magicLinkResult.getValue();
			} else {
				resultValue = null;
			}
			Resource.Status resultStatus;
			if (resultValue != null) {
				resultStatus = resultValue.status;
			} else {
				resultStatus = null;
			}
			long resultMask = dirtyFlags & 0x3aL;
			if (resultMask != 0L) {
				// A null result or status counts as not loading.
				if (resultStatus != Resource.Status.LOADING) {
					resultNotLoading = 1;
				} else {
					resultNotLoading = 0;
				}
				if (resultMask != 0L) {
					if (resultNotLoading != 0) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
			} else {
				resultNotLoading = 0;
			}
			if (resultStatus == Resource.Status.LOADING) {
				resultLoading = 1;
			} else {
				resultLoading = 0;
			}
			// 0x40 marks that the request is not loading; only then is the user lookup status
			// needed for progress.
			if ((dirtyFlags & 0x3bL) != 0L) {
				if (resultLoading != 0) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
		} else {
			magicLinkToken = null;
			magicLinkTokenValue = null;
			resultNotLoading = 0;
			resultLoading = 0;
			tokenMissing = false;
		}
		boolean progressWhenLoading;
		boolean inputEnabled;
		int anyLoading;
		// The user status is read only when the request is not loading, because a loading request
		// already decides both the input and the progress state.
		if ((dirtyFlags & 0x840L) != 0L) {
			LiveData<Resource<User>> magicLinkUser;
			if (viewModel != null) {
				magicLinkUser = viewModel.magicLinkUser();
			} else {
				magicLinkUser = null;
			}
			progressWhenLoading = true;
			this.updateLiveDataRegistration(1, magicLinkUser);
			Resource<User> userValue;
			if (magicLinkUser != null) {
				userValue = magicLinkUser.getValue();
			} else {
				userValue = null;
			}
			Resource.Status userStatus;
			if (userValue != null) {
				userStatus = userValue.status;
			} else {
				userStatus = null;
			}
			if ((0x800L & dirtyFlags) != 0L && userStatus != Resource.Status.LOADING) {
				inputEnabled = true;
			} else {
				inputEnabled = false;
			}
			if ((0x40L & dirtyFlags) != 0L && userStatus == Resource.Status.LOADING) {
				anyLoading = 1;
			} else {
				anyLoading = 0;
			}
		} else {
			progressWhenLoading = true;
			anyLoading = 0;
			inputEnabled = false;
		}
		long loadingMask = dirtyFlags & 0x3bL;
		if (loadingMask != 0L) {
			if (resultLoading != 0) {
				anyLoading = 1;
			}
			if (loadingMask != 0L) {
				if (anyLoading != 0) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
		} else {
			anyLoading = 0;
		}
		long inputMask = dirtyFlags & 0x3aL;
		// Worked case: when neither the request nor the user lookup is LOADING, the input is
		// enabled; if either one is LOADING, it is disabled.
		if (inputMask == 0L || resultNotLoading == 0) {
			inputEnabled = false;
		}
		boolean showProgress;
		boolean hasToken;
		// The token is read again through slot 0 only when nothing is loading, since that is the
		// only case where it decides progress.
		if ((0x100L & dirtyFlags) != 0L) {
			if (viewModel != null) {
				magicLinkToken = viewModel.getMagicLinkToken();
			}
			showProgress = false;
			this.updateLiveDataRegistration(0, magicLinkToken);
			if ((magicLinkToken != null ? (String) magicLinkToken.getValue() : magicLinkTokenValue) != null) {
				hasToken = true;
			} else {
				hasToken = false;
			}
		} else {
			showProgress = false;
			hasToken = false;
		}
		long progressMask = 0x3bL & dirtyFlags;
		if (progressMask != 0L) {
			// Progress is true while anything is loading; otherwise it is true only if a token
			// exists. With nothing loading and a null token, it is false.
			showProgress = anyLoading == 0 ? hasToken : progressWhenLoading;
		}
		if (inputMask != 0L) {
			this.emailInput.setEnabled(inputEnabled);
			// Focusability follows the enabled state, so the disabled input cannot take focus.
			this.emailInput.setFocusable(inputEnabled);
			this.titleText.setEnabled(inputEnabled);
		}
		if ((dirtyFlags & 0x31L) != 0L) {
			BindingAdapters.setVisible(this.tokenLoadingView, tokenMissing);
		}
		if (progressMask != 0L) {
			this.sendButton.setLoading(showProgress);
		}
		// The child binding runs its own work after setLoading has been pushed into it.
		executeBindingsOn(this.sendButton);
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (sendButton.hasPendingBindings()) { return true; }
			return false;
	}
	
	/**
	 * 0x20 is in every top-level mask (0x3b, 0x31, 0x3a), so it forces a full recompute; the child
	 * is invalidated too.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x20L;
		}
		this.sendButton.invalidateAll();
        requestRebind();
	}
	
	/**
	 * Slot 0 is the token, 1 the user, 2 the send button child and 3 the result; any other slot
	 * returns false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					LiveData magicLinkResult = (LiveData) object;
					return onChangeMagicLinkResult(fieldId);
				}
				SmallProgressBinding progress = (SmallProgressBinding) object;
				return onChangeProgressBinding(fieldId);
			}
			LiveData magicLinkUser = (LiveData) object;
			return onChangeMagicLinkUser(fieldId);
		}
		androidx.lifecycle.LiveData magicLinkToken = (androidx.lifecycle.LiveData) object;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
			this.sendButton.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet;
		// Id 88 is the only variable accepted, and the value must be a MagicLinkViewModel or the
		// cast throws.
		if (88 == variableId) {
			setViewModel((MagicLinkViewModel) variable);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setViewModel(MagicLinkViewModel viewModel) {
		this.mViewModel = viewModel;
		// Sets 0x10, which every top-level mask includes, so the next pass rereads all view model
		// values.
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(88);
        requestRebind();
	}

	/**
	 * Each helper below sets its slot's single bit when fieldId is 0 and returns false otherwise.
	 */
	public final boolean onChangeProgressBinding(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeMagicLinkResult(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeMagicLinkUser(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
}
