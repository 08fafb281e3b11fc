/*
 * Subclassing TypeReference keeps the TopicLocalDataSource type argument readable to Kodein at
 * runtime.
 */
package app.di3

import app.topic2.TopicLocalDataSource
import org.kodein.type.TypeReference

internal class PaymentTypeToken : TypeReference<TopicLocalDataSource>()
