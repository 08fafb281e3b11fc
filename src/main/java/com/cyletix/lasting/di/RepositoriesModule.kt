/*
 * Binds each data-layer repository interface to its remote implementation in a Koin module, so
 * code asking Koin for the interface receives the remote-backed object. Each binding is a single,
 * so one instance per interface is created lazily on first request and then shared for the life of
 * the Koin container. Every implementation takes one constructor argument supplied by get(), which
 * Koin resolves by that parameter's type from another loaded module, failing at resolution time if
 * no definition exists.
 */
package com.cyletix.lasting.di

import com.cyletix.lasting.data.activity.ActivityRepository
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.key_concepts.KeyConceptRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.reminders.RemindersRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user_series.UserSeriesRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data_source.remote.activity.ActivityRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.auth.AuthRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.coaching.CoachingRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.device.DeviceRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.key_concepts.KeyConceptsRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.messages.MessagesRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.moments.MomentsRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.reminders.RemindersRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.series.SeriesRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.session.SessionRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.user.UserRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.user_series.UserSeriesRemoteRepositoryImpl
import com.cyletix.lasting.data_source.remote.user_session.UserSessionRemoteRepositoryImpl
import org.koin.dsl.module

/**
 * The module is only a set of definitions; its bindings take effect once it is passed to startKoin
 * or loaded into a running Koin application.
 */
val repositoriesModule = module {
    // The type argument names the key the instance is registered under; without the explicit
    // interface type, Koin would register the implementation class, and lookups by the interface
    // would not match.
    single<ActivityRepository>{ActivityRemoteRepositoryImpl(get()) }
    single<AuthRepository>{AuthRemoteRepositoryImpl(get()) }
    single<CoachingRepository>{CoachingRemoteRepositoryImpl(get()) }
    single<DeviceRepository>{DeviceRemoteRepositoryImpl(get())  }
    single<KeyConceptRepository>{KeyConceptsRemoteRepositoryImpl(get()) }
    single<MessagesRepository>{MessagesRemoteRepositoryImpl(get())  }
    single<MomentsRepository>{MomentsRemoteRepositoryImpl(get())  }
    single<RemindersRepository>{RemindersRemoteRepositoryImpl(get())  }
    single<SeriesRepository>{SeriesRemoteRepositoryImpl(get())  }
    single<SessionRepository>{SessionRemoteRepositoryImpl(get())  }
    single<UserRepository>{UserRemoteRepositoryImpl(get())  }
    single<UserSeriesRepository>{UserSeriesRemoteRepositoryImpl(get())  }
    single<UserSessionRepository>{UserSessionRemoteRepositoryImpl(get())  }
}
