/*
 * Declares an abstract binding with no view fields and no observed fields that holds a listener
 * model and a container-cell presenter; subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.ContentTypeContainerCell;
import ui.event.ChatEventListener;

public abstract class ModelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public ChatEventListener model;
  public ContentTypeContainerCell presenter;

  public ModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(ChatEventListener model);
}
