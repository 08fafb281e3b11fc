/*
 * Abstract binding for a page item layout that combines a toolbar; a header block with an icon,
 * emoji text, title, subtitle and image; and a bottom area with a description, status text, a
 * footer and a switch row. Three of its fields are nested bindings of included layouts rather than
 * views. The Page and ReminderCell it shows are supplied through the abstract setPage and setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.cells.models.ReminderCell;

import com.cyletix.lasting.data.session.Page;

public abstract class PageItemBinding extends ViewDataBinding {
	/**
	 * Both stay null until a subclass's setPage and setItem assign them.
	 */
	public Page mPage;
	public ReminderCell mItem;
	/**
	 * toolbar, footer and switchItem hold the bindings of included layouts, so their own views and
	 * variables are reached through them.
	 */
	public final ToolbarBinding toolbar;
	public final RelativeLayout container;
	public final AppCompatImageView iconView;
	public final CoordinatorLayout coordinator;
	public final EmojiAppCompatTextView emojiText;
	public final TextView titleView;
	public final AppCompatImageView imageView;
	public final TextView subtitleView;
	public final RelativeLayout bottomLayout;
	public final TitleTextBinding2 footer;
	public final TextView descriptionText;
	public final AbstractSwitchItemBinding switchItem;
	public final TextView statusText;
	
	public PageItemBinding(Object bindingComponent,
	                       View root,
	                       ToolbarBinding toolbar,
	                       RelativeLayout container,
	                       AppCompatImageView iconView,
	                       CoordinatorLayout coordinator,
	                       EmojiAppCompatTextView emojiText,
	                       TextView titleView,
	                       AppCompatImageView imageView,
	                       TextView subtitleView,
	                       RelativeLayout bottomLayout,
	                       TitleTextBinding2 footer,
	                       TextView descriptionText,
	                       AbstractSwitchItemBinding switchItem,
	                       TextView statusText) {
		// Three local fields are reserved for the observables that subclasses register.
		super(bindingComponent, root, 3);
		this.toolbar = toolbar;
		this.container = container;
		this.iconView = iconView;
		this.coordinator = coordinator;
		this.emojiText = emojiText;
		this.titleView = titleView;
		this.imageView = imageView;
		this.subtitleView = subtitleView;
		this.bottomLayout = bottomLayout;
		this.footer = footer;
		this.descriptionText = descriptionText;
		this.switchItem = switchItem;
		this.statusText = statusText;
	}
	
	public abstract void setItem(ReminderCell item);
	
	public abstract void setPage(Page page);
}
