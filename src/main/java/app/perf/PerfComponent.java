package app.perf;

import com.google.firebase.e_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import callback.ComponentProvider;

import di.CachedProvider;
import di.Checks;

import inject.Provider;

import installations.InstallationsApi;

import performance.Performance;
import performance.PerformanceFactory;

import perfmodule.PerfModule;
import perfmodule.ProvidesConfigResolverFactory;
import perfmodule.ProvidesFirebaseAppFactory;
import perfmodule.ProvidesInstallationsFactory;
import perfmodule.ProvidesRemoteConfigComponentFactory;
import perfmodule.ProvidesRemoteConfigManagerFactory;
import perfmodule.ProvidesSessionManagerFactory;
import perfmodule.ProvidesTransportFactoryProviderFactory;

import transport.TransportFactory;

/**
 * Builds every dependency provider from one PerfModule and hands them to PerformanceFactory. The
 * constructor is private, so instances come only from Builder.
 */
public final class PerfComponent implements PerfProvider {
  private Provider<e_2> firebaseApp;

  private Provider<ComponentProvider<c_2>> remoteConfigProvider;

  private Provider<ComponentProvider<TransportFactory>> transportProvider;

  private Provider<RemoteConfigManager> remoteConfigManager;

  private Provider<com.google.firebase.perf.config.a_2> configResolver;

  private Provider<SessionManager> sessionManager;

  private Provider<Performance> performanceProvider;


  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PerfModule builder) {
	    this.firebaseApp = ProvidesFirebaseAppFactory.create(builder);

    this.remoteConfigProvider = ProvidesRemoteConfigComponentFactory.create(builder);

    // This local holds the installations provider; it goes into PerformanceFactory.create as the
    // third argument.
    Provider<InstallationsApi> transportFactoryProvider= ProvidesInstallationsFactory.create(builder);

    this.transportProvider = ProvidesTransportFactoryProviderFactory.create(builder);

    this.remoteConfigManager = ProvidesRemoteConfigManagerFactory.create(builder);

    this.configResolver = ProvidesConfigResolverFactory.create(builder);

    this.sessionManager = ProvidesSessionManagerFactory.create(builder);

    // Must run after every field above is assigned, since their current values are passed here;
    // moving it earlier would pass nulls. Only this provider is wrapped in CachedProvider.
    this.performanceProvider = CachedProvider.of(PerformanceFactory.create(firebaseApp, remoteConfigProvider, transportFactoryProvider, transportProvider, remoteConfigManager, configResolver, sessionManager));
  }

  @Override
  public Performance getPerformance() {
    return performanceProvider.get();
  }
  
  private PerfComponent(PerfModule builder) {

	    initialize(builder);

	  }

  public static final class Builder {
    private PerfModule module;

    private Builder() {
    }

    /**
     * Call setModule first; build checks the module through Checks before constructing the
     * component.
     */
    public PerfProvider build() {
      Checks.checkBuilderRequirement(module, PerfModule.class);
      return new PerfComponent(module);
    }

    public Builder setModule(PerfModule module) {
      this.module = Checks.checkNotNull(module);
      return this;
    }
  }
}
