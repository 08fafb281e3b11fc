/*
 * Helpers that accept null and pick topics, or a topic's records, by record type: workshop, series
 * or reminder, never returning null.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.TopicRecord

import app.enums.TopicRecordType

/**
 * A topic is kept when at least one of its records has this type, and input order is preserved; a
 * null list gives an empty list.
 */
fun List<Topic>?.filterTopicsByWorkshops(): List<Topic> =
  this?.filter { topic ->
    topic.records.any { it.topicalType == TopicRecordType.WORKSHOP }
  } ?: emptyList<Topic>()

fun List<Topic>?.filterTopicsBySeries(): List<Topic> =
  this?.filter { topic ->
    topic.records.any { it.topicalType == TopicRecordType.SERIES }
  } ?: emptyList<Topic>()

fun List<Topic>?.filterTopicsByReminder(): List<Topic> =
  this?.filter { topic ->
    topic.records.any { it.topicalType == TopicRecordType.REMINDER }
  } ?: emptyList<Topic>()

/**
 * Only records of this type are returned; a null topic or null records list gives an empty list.
 */
fun Topic?.getWorkshopRecords(): List<TopicRecord> =
  this?.records?.filter { it.topicalType == TopicRecordType.WORKSHOP } ?:
  emptyList<TopicRecord>()

fun Topic?.getSeriesRecords(): List<TopicRecord> =
  this?.records?.filter { it.topicalType == TopicRecordType.SERIES } ?:
  emptyList<TopicRecord>()

fun Topic?.getReminderRecords(): List<TopicRecord> =
  this?.records?.filter { it.topicalType == TopicRecordType.REMINDER } ?:
  emptyList<TopicRecord>()
