package app.di

import app.config.BeanDefinition
import app.config.Lifetime
import com.cyletix.lasting.data.auth.AuthRepository
import com.cyletix.lasting.data.coaching.CoachingRepository
import com.cyletix.lasting.data.daily_prompt.DailyPromptRepository
import com.cyletix.lasting.data.device.DeviceRepository
import com.cyletix.lasting.data.image.ImageRepository
import com.cyletix.lasting.data.magic_links.MagicLinksRepository
import com.cyletix.lasting.data.messages.MessagesRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.notes.NotesRepository
import com.cyletix.lasting.data.quiz_answers.QuizAnswersRepository
import com.cyletix.lasting.data.series.SeriesRepository
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.data.user.UserRepository
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data.user_single.UserSingleRepository
import com.cyletix.lasting.data.workshops.WorkshopsRepository
import ui.state.ViewStateHolder

/**
 * Holds the repository bindings as one module.
 */
object AppModule {
    /**
     * Built once, when AppModule is first initialised.
     */
    val module = dsl.module(RepositoryBindings)

    /**
     * Receives the module's state holder and appends one definition per repository type to its
     * definitions list.
     */
    object RepositoryBindings : (ViewStateHolder) -> Unit {

        // Registers every repository as a single definition that takes over the module's flags.
        override fun invoke(p1: ViewStateHolder) {
            // One shared kind for every repository; changing it here changes all fifteen bindings
            // at once.
            val kind = Lifetime.Single
            // The flags are read once before any definition is built, so every definition gets the
            // same values, even if the holder changes them later.
            val createdAtStart = p1.createdAtStart
            val overrideExisting = p1.overrideExisting
            // Definitions are appended in the order written here, so registration order follows
            // this method.
            val definitions = p1.definitions

            // Each block repeats the same steps: key the definition by the repository interface,
            // attach its factory, set the kind, copy both flags, then add it. A new repository
            // needs every step, or it keeps whatever defaults BeanDefinition has.
            val authDefinition = BeanDefinition<AuthRepository>(AuthRepository::class)
            authDefinition.setDefinition(AuthRepositoryFactory)
            authDefinition.setKind(kind)
            authDefinition.options.createdAtStart = createdAtStart
            authDefinition.options.overrideExisting = overrideExisting
            definitions.add(authDefinition)

            val coachingDefinition = BeanDefinition<CoachingRepository>(CoachingRepository::class)
            coachingDefinition.setDefinition(CoachingRepositoryFactory)
            coachingDefinition.setKind(kind)
            coachingDefinition.options.createdAtStart = createdAtStart
            coachingDefinition.options.overrideExisting = overrideExisting
            definitions.add(coachingDefinition)

            val deviceDefinition = BeanDefinition<DeviceRepository>(DeviceRepository::class)
            deviceDefinition.setDefinition(DeviceRepositoryFactory)
            deviceDefinition.setKind(kind)
            deviceDefinition.options.createdAtStart = createdAtStart
            deviceDefinition.options.overrideExisting = overrideExisting
            definitions.add(deviceDefinition)

            val messagesDefinition = BeanDefinition<MessagesRepository>(MessagesRepository::class)
            messagesDefinition.setDefinition(MessagesRepositoryFactory)
            messagesDefinition.setKind(kind)
            messagesDefinition.options.createdAtStart = createdAtStart
            messagesDefinition.options.overrideExisting = overrideExisting
            definitions.add(messagesDefinition)

            val momentsDefinition = BeanDefinition<MomentsRepository>(MomentsRepository::class)
            momentsDefinition.setDefinition(MomentsRepositoryFactory)
            momentsDefinition.setKind(kind)
            momentsDefinition.options.createdAtStart = createdAtStart
            momentsDefinition.options.overrideExisting = overrideExisting
            definitions.add(momentsDefinition)

            val seriesDefinition = BeanDefinition<SeriesRepository>(SeriesRepository::class)
            seriesDefinition.setDefinition(SeriesRepositoryFactory)
            seriesDefinition.setKind(kind)
            seriesDefinition.options.createdAtStart = createdAtStart
            seriesDefinition.options.overrideExisting = overrideExisting
            definitions.add(seriesDefinition)

            val sessionDefinition = BeanDefinition<SessionRepository>(SessionRepository::class)
            sessionDefinition.setDefinition(SessionRepositoryFactory)
            sessionDefinition.setKind(kind)
            sessionDefinition.options.createdAtStart = createdAtStart
            sessionDefinition.options.overrideExisting = overrideExisting
            definitions.add(sessionDefinition)

            val userDefinition = BeanDefinition<UserRepository>(UserRepository::class)
            userDefinition.setDefinition(UserRepositoryFactory)
            userDefinition.setKind(kind)
            userDefinition.options.createdAtStart = createdAtStart
            userDefinition.options.overrideExisting = overrideExisting
            definitions.add(userDefinition)

            // This definition is keyed by WelteRioRepository but built by ServiceWrapperFactory.
            val welteRioDefinition = BeanDefinition<WelteRioRepository>(WelteRioRepository::class)
            welteRioDefinition.setDefinition(ServiceWrapperFactory)
            welteRioDefinition.setKind(kind)
            welteRioDefinition.options.createdAtStart = createdAtStart
            welteRioDefinition.options.overrideExisting = overrideExisting
            definitions.add(welteRioDefinition)

            val userSessionDefinition = BeanDefinition<UserSessionRepository>(UserSessionRepository::class)
            userSessionDefinition.setDefinition(UserSessionRepositoryFactory)
            userSessionDefinition.setKind(kind)
            userSessionDefinition.options.createdAtStart = createdAtStart
            userSessionDefinition.options.overrideExisting = overrideExisting
            definitions.add(userSessionDefinition)

            val userSingleDefinition = BeanDefinition<UserSingleRepository>(UserSingleRepository::class)
            userSingleDefinition.setDefinition(UserSingleRepositoryFactory)
            userSingleDefinition.setKind(kind)
            userSingleDefinition.options.createdAtStart = createdAtStart
            userSingleDefinition.options.overrideExisting = overrideExisting
            definitions.add(userSingleDefinition)

            val notesDefinition = BeanDefinition<NotesRepository>(NotesRepository::class)
            notesDefinition.setDefinition(NotesRepositoryFactory)
            notesDefinition.setKind(kind)
            notesDefinition.options.createdAtStart = createdAtStart
            notesDefinition.options.overrideExisting = overrideExisting
            definitions.add(notesDefinition)

            // The workshops use case factory resolves WorkshopsRepository through this binding.
            val workshopsDefinition = BeanDefinition<WorkshopsRepository>(WorkshopsRepository::class)
            workshopsDefinition.setDefinition(WorkshopsRepositoryFactory)
            workshopsDefinition.setKind(kind)
            workshopsDefinition.options.createdAtStart = createdAtStart
            workshopsDefinition.options.overrideExisting = overrideExisting
            definitions.add(workshopsDefinition)

            val imageDefinition = BeanDefinition<ImageRepository>(ImageRepository::class)
            imageDefinition.setDefinition(ImageRepositoryFactory)
            imageDefinition.setKind(kind)
            imageDefinition.options.createdAtStart = createdAtStart
            imageDefinition.options.overrideExisting = overrideExisting
            definitions.add(imageDefinition)

            val magicLinksDefinition = BeanDefinition<MagicLinksRepository>(MagicLinksRepository::class)
            magicLinksDefinition.setDefinition(MagicLinksRepositoryFactory)
            magicLinksDefinition.setKind(kind)
            magicLinksDefinition.options.createdAtStart = createdAtStart
            magicLinksDefinition.options.overrideExisting = overrideExisting
            definitions.add(magicLinksDefinition)

            // Both quiz answers fetch factories resolve QuizAnswersRepository through this
            // binding.
            val quizAnswersDefinition = BeanDefinition<QuizAnswersRepository>(QuizAnswersRepository::class)
            quizAnswersDefinition.setDefinition(QuizAnswersRepositoryFactory)
            quizAnswersDefinition.setKind(kind)
            quizAnswersDefinition.options.createdAtStart = createdAtStart
            quizAnswersDefinition.options.overrideExisting = overrideExisting
            definitions.add(quizAnswersDefinition)

            val dailyPromptDefinition = BeanDefinition<DailyPromptRepository>(DailyPromptRepository::class)
            dailyPromptDefinition.setDefinition(DailyPromptRepositoryFactory)
            dailyPromptDefinition.setKind(kind)
            dailyPromptDefinition.options.createdAtStart = createdAtStart
            dailyPromptDefinition.options.overrideExisting = overrideExisting
            // Adding a second definition for the same type here depends on the overrideExisting
            // flag copied above.
            definitions.add(dailyPromptDefinition)
        }

    }


}
