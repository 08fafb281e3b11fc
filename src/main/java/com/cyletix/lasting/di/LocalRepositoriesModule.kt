/*
 * Registers the app's local repository implementations with Koin so that callers can ask for a
 * repository interface and receive its implementation. Each entry maps one interface to one
 * implementation class, built with no constructor arguments. Because no entry depends on another,
 * the order of the entries does not matter. The module must be loaded into Koin before any of
 * these interfaces is requested, or resolution fails.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.activity.ActivityLocalRepository
import com.cyletix.lasting.data.device.DeviceLocalRepository
import com.cyletix.lasting.data.key_concepts.KeyConceptLocalRepository
import com.cyletix.lasting.data.messages.MessagesLocalRepository
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.reminders.RemindersLocalRepository
import com.cyletix.lasting.data.series.SeriesLocalRepository
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.user.UserLocalRepository
import com.cyletix.lasting.data.user_series.UserSeriesLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data_source.local.activity.ActivityLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.device.DeviceLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.key_concepts.KeyConceptsConceptLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.messages.MessagesLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.moments.MomentsLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.reminders.RemindersLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.series.SeriesLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.session.SessionLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.user.UserLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.user_series.UserSeriesLocalRepositoryImpl
import com.cyletix.lasting.data_source.local.user_session.UserSessionLocalRepositoryImpl
import org.koin.dsl.module

/**
 * Each single definition creates its instance lazily, on the first request, and then returns that
 * same instance for as long as the Koin container lives.
 */
val localRepositoriesModule = module {

  // The type argument is the key callers must request: asking for the implementation class itself
  // will not match this definition.
  single<ActivityLocalRepository> {
    ActivityLocalRepositoryImpl()
  }

  single<MessagesLocalRepository> {
    MessagesLocalRepositoryImpl()
  }

  single<MomentsLocalRepository> {
    MomentsLocalRepositoryImpl()
  }

  single<RemindersLocalRepository> {
    RemindersLocalRepositoryImpl()
  }

  single<SeriesLocalRepository> {
    SeriesLocalRepositoryImpl()
  }

  single<SessionLocalRepository> {
    SessionLocalRepositoryImpl()
  }

  single<UserLocalRepository> {
    UserLocalRepositoryImpl()
  }

  single<UserSessionLocalRepository> {
    UserSessionLocalRepositoryImpl()
  }

  single<UserSeriesLocalRepository> {
    UserSeriesLocalRepositoryImpl()
  }

  single<DeviceLocalRepository> {
    DeviceLocalRepositoryImpl()
  }

  // To add a repository, follow this pattern: import the interface and its implementation, then
  // add one single<Interface> entry.
  single<KeyConceptLocalRepository> {
    KeyConceptsConceptLocalRepositoryImpl()
  }
}
