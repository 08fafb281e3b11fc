/*
 * Builds a new ConfigManager on each get() call from nine injected providers. The constructor only
 * stores the providers. get() resolves the context and then, in argument order, the config,
 * therapist, pricing, payment and service stores. It passes the session, reminder and settings
 * providers wrapped by LazyProviders.lazy instead of resolving them, so those three objects are
 * not created while the manager is being built.
 */
package app.databinding;

import android.content.Context;

import app.core.ConfigManager;
import app.core.ConfigStore;
import app.core.ContextProvider;
import app.core.PaymentStore;
import app.core.PricingStore;
import app.core.ServiceStore;
import app.core.TherapistStore;
import app.inject.InstanceFactory;
import app.inject.InstanceProvider;
import app.inject.LazyProviders;

public final class ConfigProvider
  implements InstanceProvider
{
  /**
   * All nine fields are typed Object, so get() casts each one back to the type it needs. If a
   * field holds some other type, get() fails with a ClassCastException.
   */
  public final Object contextProvider;
  public final Object configProvider;
  public final Object therapistProvider;
  public final Object sessionProvider;
  public final Object pricingProvider;
  public final Object paymentProvider;
  public final Object reminderProvider;
  public final Object settingsProvider;
  public final Object serviceProvider;
  
  public ConfigProvider(ContextProvider contextProvider, InstanceProvider configProvider, InstanceProvider therapistProvider, InstanceFactory sessionProvider, InstanceProvider pricingProvider, InstanceProvider paymentProvider, InstanceProvider reminderProvider, InstanceProvider settingsProvider, InstanceProvider serviceProvider)
  {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.therapistProvider = therapistProvider;
    this.sessionProvider = sessionProvider;
    this.pricingProvider = pricingProvider;
    this.paymentProvider = paymentProvider;
    this.reminderProvider = reminderProvider;
    this.settingsProvider = settingsProvider;
    this.serviceProvider = serviceProvider;
  }
  
  @Override
  public final Object get()
  {
    // The context comes first, and Java then evaluates the constructor arguments left to right.
    // The eager stores are therefore fetched in this order: config, therapist, pricing, payment,
    // service.
    Context context = ((ContextProvider)this.contextProvider).provideContext();
    // Only the session, reminder and settings dependencies are deferred through lazy wrappers. The
    // other five dependencies are fetched with get() at this point, so a failure in any of them
    // stops the ConfigManager from being built.
    return new ConfigManager(context, (ConfigStore)((InstanceProvider)this.configProvider).get(), (TherapistStore)((InstanceProvider)this.therapistProvider).get(), LazyProviders.lazy((InstanceProvider)this.sessionProvider), (PricingStore)((InstanceProvider)this.pricingProvider).get(), (PaymentStore)((InstanceProvider)this.paymentProvider).get(), LazyProviders.lazy((InstanceProvider)this.reminderProvider), LazyProviders.lazy((InstanceProvider)this.settingsProvider), (ServiceStore)((InstanceProvider)this.serviceProvider).get());
  }
}
