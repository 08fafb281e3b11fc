package app.di3

import app.topic2.TopicLocalDataSource
import org.kodein.type.p_2

/**
 * Keeps TopicLocalDataSource as its type argument in the class signature.
 */
class PaymentTypeToken : p_2<TopicLocalDataSource>()
