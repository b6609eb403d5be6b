/*
 * Wires the app's data, network, image and remote-config services behind the DatabaseComponent
 * interface. The Builder collects module instances and creates defaults for every module except
 * ContextModule, which the caller must supply. build then hands the modules to the constructor,
 * whose initialize turns each one into a Provider. Most providers are wrapped in DoubleCheck, so
 * an object is made on first request and that instance is returned afterwards. The context
 * provider is shared as input to six of them, and realmDatabase asks its module factory afresh on
 * every call.
 */
package com.valvodex.tcghub_pokemon.di.components;

import android.content.Context;

import coil.ImageLoader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valvodex.tcghub_pokemon.api.RestApi;
import com.valvodex.tcghub_pokemon.constants.PokemonApi;
import com.valvodex.tcghub_pokemon.data.RealmDatabase;
import com.valvodex.tcghub_pokemon.data.local.ColorDatabase;
import com.valvodex.tcghub_pokemon.data.local.CurrencyManager;
import com.valvodex.tcghub_pokemon.data.local.CurrencyManager_Factory;
import com.valvodex.tcghub_pokemon.data.local.ListSorting;
import com.valvodex.tcghub_pokemon.data.local.ListSorting_Factory;
import com.valvodex.tcghub_pokemon.data.local.SetLogoDatabase;
import com.valvodex.tcghub_pokemon.data.local.SetLogoDatabase_Factory;
import com.valvodex.tcghub_pokemon.data.local.Trade;
import com.valvodex.tcghub_pokemon.data.local.Trade_Factory;
import com.valvodex.tcghub_pokemon.di.modules.CoilModule;
import com.valvodex.tcghub_pokemon.di.modules.CoilModule_ImageLoaderFactory;
import com.valvodex.tcghub_pokemon.di.modules.CollectionModule;
import com.valvodex.tcghub_pokemon.di.modules.CollectionModule_CollectionManagerFactory;
import com.valvodex.tcghub_pokemon.di.modules.ColorDatabaseModule;
import com.valvodex.tcghub_pokemon.di.modules.ColorDatabaseModule_ColorDatabaseFactory;
import com.valvodex.tcghub_pokemon.di.modules.ContextModule;
import com.valvodex.tcghub_pokemon.di.modules.ContextModule_ContextFactory;
import com.valvodex.tcghub_pokemon.di.modules.DatabaseModules;
import com.valvodex.tcghub_pokemon.di.modules.DatabaseModules_RealmDatabaseFactory;
import com.valvodex.tcghub_pokemon.di.modules.FirestoreModule;
import com.valvodex.tcghub_pokemon.di.modules.FirestoreModule_FirestoreManagerFactory;
import com.valvodex.tcghub_pokemon.di.modules.PokemonApiModule;
import com.valvodex.tcghub_pokemon.di.modules.PokemonApiModule_PokemonApiFactory;
import com.valvodex.tcghub_pokemon.di.modules.RemoteConfigModule;
import com.valvodex.tcghub_pokemon.di.modules.RemoteConfigModule_RemoteConfigFactory;
import com.valvodex.tcghub_pokemon.di.modules.RestApiModule;
import com.valvodex.tcghub_pokemon.di.modules.RestApiModule_RestApiFactory;
import com.valvodex.tcghub_pokemon.domain.Domain;
import com.valvodex.tcghub_pokemon.domain.Domain_Factory;
import com.valvodex.tcghub_pokemon.managers.CollectionManager;
import com.valvodex.tcghub_pokemon.managers.FirestoreManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDatabaseComponent implements DatabaseComponent {
  // Provider fields are set once in initialize. Apart from contextProvider, each one is read only
  // by its matching accessor.
  private Provider<Domain> domainProvider;

  private Provider<Trade> tradeProvider;

  private Provider<CurrencyManager> currencyManagerProvider;

  private Provider<SetLogoDatabase> setLogoDatabaseProvider;

  // Not wrapped in DoubleCheck, so each get goes back to ContextModule's factory. It feeds the
  // context-dependent providers below, and no accessor exposes it.
  private Provider<Context> contextProvider;

  private Provider<ColorDatabase> colorDatabaseProvider;

  private Provider<FirestoreManager> firestoreManagerProvider;

  private Provider<CollectionManager> collectionManagerProvider;

  private Provider<ListSorting> listSortingProvider;

  private Provider<PokemonApi> pokemonApiProvider;

  private Provider<RestApi> restApiProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // Kept as a field because realmDatabase builds its result from this module on each call instead
  // of through a cached provider.
  private final DatabaseModules databaseModules;

  // Private, so components are made only through Builder.build, which ensures every module
  // argument is non-null.
  private DaggerDatabaseComponent(DatabaseModules databaseModulesParam,
      RestApiModule restApiModuleParam, ContextModule contextModuleParam,
      PokemonApiModule pokemonApiModuleParam, ColorDatabaseModule colorDatabaseModuleParam,
      FirestoreModule firestoreModuleParam, CollectionModule collectionModuleParam,
      CoilModule coilModuleParam, RemoteConfigModule remoteConfigModuleParam) {
    this.databaseModules = databaseModulesParam;
    // The other modules are kept only inside the factories that initialize creates.
    initialize(databaseModulesParam, restApiModuleParam, contextModuleParam, pokemonApiModuleParam, colorDatabaseModuleParam, firestoreModuleParam, collectionModuleParam, coilModuleParam, remoteConfigModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DatabaseModules databaseModulesParam,
      final RestApiModule restApiModuleParam, final ContextModule contextModuleParam,
      final PokemonApiModule pokemonApiModuleParam, final ColorDatabaseModule colorDatabaseModuleParam,
      final FirestoreModule firestoreModuleParam, final CollectionModule collectionModuleParam,
      final CoilModule coilModuleParam, final RemoteConfigModule remoteConfigModuleParam) {
    // No-argument factories: these types get no module or context from this component.
    this.domainProvider = DoubleCheck.provider(Domain_Factory.create());
    this.tradeProvider = DoubleCheck.provider(Trade_Factory.create());
    this.currencyManagerProvider = DoubleCheck.provider(CurrencyManager_Factory.create());
    this.setLogoDatabaseProvider = DoubleCheck.provider(SetLogoDatabase_Factory.create());
    // Must be assigned before the factories that take it, because Java passes the field's current
    // value and a later assignment would hand them null.
    this.contextProvider = ContextModule_ContextFactory.create(contextModuleParam);
    this.colorDatabaseProvider = DoubleCheck.provider(ColorDatabaseModule_ColorDatabaseFactory.create(colorDatabaseModuleParam, contextProvider));
    this.firestoreManagerProvider = DoubleCheck.provider(FirestoreModule_FirestoreManagerFactory.create(firestoreModuleParam, contextProvider));
    this.collectionManagerProvider = DoubleCheck.provider(CollectionModule_CollectionManagerFactory.create(collectionModuleParam, contextProvider));
    this.listSortingProvider = DoubleCheck.provider(ListSorting_Factory.create());
    this.pokemonApiProvider = DoubleCheck.provider(PokemonApiModule_PokemonApiFactory.create(pokemonApiModuleParam, contextProvider));
    this.restApiProvider = DoubleCheck.provider(RestApiModule_RestApiFactory.create(restApiModuleParam, contextProvider));
    this.imageLoaderProvider = DoubleCheck.provider(CoilModule_ImageLoaderFactory.create(coilModuleParam, contextProvider));
    // This factory takes only its module, not the context.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigModule_RemoteConfigFactory.create(remoteConfigModuleParam));

  }

  @Override
  public Domain domain() {
    // The first call builds the Domain and caches it, and later calls from any thread return that
    // same instance.
    return domainProvider.get();
  }

  @Override
  public RealmDatabase realmDatabase() {
    // Not cached here. Every call runs the module's factory method again, so whether instances are
    // shared is decided by DatabaseModules.
    return DatabaseModules_RealmDatabaseFactory.realmDatabase(databaseModules);
  }

  @Override
  public Trade trade() {
    return tradeProvider.get();
  }

  @Override
  public CurrencyManager currencyManager() {
    return currencyManagerProvider.get();
  }

  @Override
  public SetLogoDatabase setLogoDatabase() {
    return setLogoDatabaseProvider.get();
  }

  @Override
  public ColorDatabase colorDatabase() {
    return colorDatabaseProvider.get();
  }

  @Override
  public FirestoreManager firestoreManager() {
    return firestoreManagerProvider.get();
  }

  @Override
  public CollectionManager collectionManager() {
    return collectionManagerProvider.get();
  }

  @Override
  public ListSorting listSorting() {
    return listSortingProvider.get();
  }

  @Override
  public PokemonApi pokemonApi() {
    return pokemonApiProvider.get();
  }

  @Override
  public RestApi restApi() {
    return restApiProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public FirebaseRemoteConfig remoteConfig() {
    return remoteConfigProvider.get();
  }

  // Collects module overrides. Each setter rejects null with a NullPointerException via
  // Preconditions and returns the builder for chaining. Setting the same module twice keeps the
  // last one.
  public static final class Builder {
    private DatabaseModules databaseModules;

    private RestApiModule restApiModule;

    private ContextModule contextModule;

    private PokemonApiModule pokemonApiModule;

    private ColorDatabaseModule colorDatabaseModule;

    private FirestoreModule firestoreModule;

    private CollectionModule collectionModule;

    private CoilModule coilModule;

    private RemoteConfigModule remoteConfigModule;

    private Builder() {
    }

    public Builder databaseModules(DatabaseModules databaseModules) {
      this.databaseModules = Preconditions.checkNotNull(databaseModules);
      return this;
    }

    public Builder restApiModule(RestApiModule restApiModule) {
      this.restApiModule = Preconditions.checkNotNull(restApiModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder pokemonApiModule(PokemonApiModule pokemonApiModule) {
      this.pokemonApiModule = Preconditions.checkNotNull(pokemonApiModule);
      return this;
    }

    public Builder colorDatabaseModule(ColorDatabaseModule colorDatabaseModule) {
      this.colorDatabaseModule = Preconditions.checkNotNull(colorDatabaseModule);
      return this;
    }

    public Builder firestoreModule(FirestoreModule firestoreModule) {
      this.firestoreModule = Preconditions.checkNotNull(firestoreModule);
      return this;
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder coilModule(CoilModule coilModule) {
      this.coilModule = Preconditions.checkNotNull(coilModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    /**
     * Missing modules are stored in the builder's own fields. Building again from the same builder
     * reuses those module instances, yet each build gets new providers and so its own cached
     * objects.
     */
    public DatabaseComponent build() {
      if (databaseModules == null) {
        this.databaseModules = new DatabaseModules();
      }
      if (restApiModule == null) {
        this.restApiModule = new RestApiModule();
      }
      // ContextModule has no default. If contextModule was never called, this throws
      // IllegalStateException and no component is made.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (pokemonApiModule == null) {
        this.pokemonApiModule = new PokemonApiModule();
      }
      if (colorDatabaseModule == null) {
        this.colorDatabaseModule = new ColorDatabaseModule();
      }
      if (firestoreModule == null) {
        this.firestoreModule = new FirestoreModule();
      }
      if (collectionModule == null) {
        this.collectionModule = new CollectionModule();
      }
      if (coilModule == null) {
        this.coilModule = new CoilModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      // The component keeps no reference to the builder, so later setter calls do not affect a
      // component already built.
      return new DaggerDatabaseComponent(databaseModules, restApiModule, contextModule, pokemonApiModule, colorDatabaseModule, firestoreModule, collectionModule, coilModule, remoteConfigModule);
    }
  }
}
