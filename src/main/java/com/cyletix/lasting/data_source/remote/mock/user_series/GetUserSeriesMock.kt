/*
 * Holds a sample user-series list body as a raw JSON string with eleven items in the shape of
 * UserSeriesData. Each item has a string user-series id, a string series id, completion timestamp
 * lists for the user and the partner, display info, and a session list whose position order can
 * differ from its list order. 'completed-sessions' maps to no model property. Being a raw string,
 * the text needs no escapes, but a dollar sign added to it would start a Kotlin template.
 */
package com.cyletix.lasting.data_source.remote.mock.user_series

/**
 * Traced through UserSeriesConverter and the extensions: the Foundations item has position 1, so
 * getFoundationSeries picks it and isLocked is false for it. With 5 sessions and 5 timestamps each
 * for user and partner, both completion checks give true. Family Culture has 12 sessions, 7 user
 * and 12 partner timestamps, so only isPartnerSeriesComplete holds. Communication keeps list
 * order, giving sessionIds 1061, 1062, 1074 first, and has 6 of 10 done. Two items titled Sex
 * differ by series id, 35 and 83.
 */
const val getUserSeriesJson = """
{
    "data": [
        {
            "id": "2950652",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [
                    {
                        "id": 1052,
                        "completed-at": "2021-03-05T22:53:21Z"
                    },
                    {
                        "id": 1001,
                        "completed-at": "2020-08-05T13:47:50Z"
                    },
                    {
                        "id": 1013,
                        "completed-at": "2020-08-05T13:48:40Z"
                    },
                    {
                        "id": 1051,
                        "completed-at": "2020-08-05T13:49:05Z"
                    },
                    {
                        "id": 1053,
                        "completed-at": "2021-03-05T22:58:05Z"
                    },
                    {
                        "id": 1054,
                        "completed-at": "2021-03-08T10:09:36Z"
                    },
                    {
                        "id": 1055,
                        "completed-at": "2021-03-08T18:40:38Z"
                    }
                ],
                "created-at": "2020-03-16T13:51:08.786-04:00",
                "completed-sessions-by-partner": [
                    {
                        "id": 1013,
                        "completed-at": "2020-04-02T06:59:47Z"
                    },
                    {
                        "id": 1051,
                        "completed-at": "2020-04-02T07:00:07Z"
                    },
                    {
                        "id": 1052,
                        "completed-at": "2020-04-02T07:00:31Z"
                    },
                    {
                        "id": 1053,
                        "completed-at": "2020-04-02T07:01:10Z"
                    },
                    {
                        "id": 1054,
                        "completed-at": "2020-04-02T07:01:32Z"
                    },
                    {
                        "id": 1055,
                        "completed-at": "2020-04-02T07:01:51Z"
                    },
                    {
                        "id": 1056,
                        "completed-at": "2020-04-02T07:02:11Z"
                    },
                    {
                        "id": 1057,
                        "completed-at": "2020-04-02T07:02:30Z"
                    },
                    {
                        "id": 1058,
                        "completed-at": "2020-04-02T07:02:50Z"
                    },
                    {
                        "id": 1059,
                        "completed-at": "2020-04-02T07:03:04Z"
                    },
                    {
                        "id": 1060,
                        "completed-at": "2020-04-02T07:03:22Z"
                    },
                    {
                        "id": 1001,
                        "completed-at": "2020-03-30T21:29:09Z"
                    }
                ],
                "display-info": {
                    "title": "Family Culture",
                    "hero-image": "https://images.example/series/original/74/Fam_Cul_Audio_Journey_2x.png?1576169406",
                    "thumbnail-image": "https://images.example/series/original/74/Fam_Cul_Series_CoverCard_2x.png?1576169406",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/74/Fam_Cul_Series_CoverCard_2x.png?1583856649",
                    "position": 690
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "74",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 1001,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 1013,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 1051,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 1052,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 1053,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 1054,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 1055,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 1056,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 1057,
                            "position": 9,
                            "type": "sessions"
                        },
                        {
                            "id": 1058,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 1059,
                            "position": 11,
                            "type": "sessions"
                        },
                        {
                            "id": 1060,
                            "position": 12,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2950651",
            "type": "user-series",
            "attributes": {
                "completed": true,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [
                    {
                        "id": 841,
                        "completed-at": "2020-04-16T19:55:19Z"
                    },
                    {
                        "id": 855,
                        "completed-at": "2020-04-16T19:57:54Z"
                    },
                    {
                        "id": 847,
                        "completed-at": "2020-04-16T19:55:33Z"
                    },
                    {
                        "id": 853,
                        "completed-at": "2020-04-16T19:55:58Z"
                    },
                    {
                        "id": 854,
                        "completed-at": "2020-04-16T19:56:36Z"
                    },
                    {
                        "id": 856,
                        "completed-at": "2020-04-16T22:20:09Z"
                    },
                    {
                        "id": 857,
                        "completed-at": "2020-04-16T22:32:00Z"
                    },
                    {
                        "id": 858,
                        "completed-at": "2020-05-12T19:32:47Z"
                    },
                    {
                        "id": 859,
                        "completed-at": "2020-06-23T21:56:53Z"
                    },
                    {
                        "id": 860,
                        "completed-at": "2020-06-23T21:57:07Z"
                    },
                    {
                        "id": 861,
                        "completed-at": "2020-06-23T21:57:22Z"
                    },
                    {
                        "id": 862,
                        "completed-at": "2020-06-23T21:58:44Z"
                    }
                ],
                "created-at": "2020-03-16T13:51:08.431-04:00",
                "completed-sessions-by-partner": [
                    {
                        "id": 841,
                        "completed-at": "2020-04-16T08:24:41Z"
                    },
                    {
                        "id": 847,
                        "completed-at": "2020-04-16T08:25:48Z"
                    },
                    {
                        "id": 853,
                        "completed-at": "2020-04-16T08:50:12Z"
                    },
                    {
                        "id": 854,
                        "completed-at": "2020-04-16T08:52:24Z"
                    },
                    {
                        "id": 855,
                        "completed-at": "2020-04-16T08:54:43Z"
                    },
                    {
                        "id": 856,
                        "completed-at": "2020-04-16T09:01:20Z"
                    },
                    {
                        "id": 857,
                        "completed-at": "2020-04-16T09:02:02Z"
                    },
                    {
                        "id": 858,
                        "completed-at": "2020-04-22T07:59:14Z"
                    },
                    {
                        "id": 859,
                        "completed-at": "2020-04-22T07:59:57Z"
                    },
                    {
                        "id": 860,
                        "completed-at": "2020-04-22T08:00:33Z"
                    },
                    {
                        "id": 861,
                        "completed-at": "2020-04-22T08:00:49Z"
                    },
                    {
                        "id": 862,
                        "completed-at": "2020-04-22T08:01:06Z"
                    }
                ],
                "display-info": {
                    "title": "Sex",
                    "hero-image": "https://images.example/series/original/35/Sex_Audio_Journey_2x.png?1566318213",
                    "thumbnail-image": "https://images.example/series/original/35/sex_Series_CoverCard_2x.png?1566322422",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/35/sex_Series_CoverCard_2x.png?1583856471",
                    "position": 500
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "35",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 841,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 847,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 853,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 854,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 855,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 856,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 857,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 858,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 859,
                            "position": 9,
                            "type": "sessions"
                        },
                        {
                            "id": 860,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 861,
                            "position": 11,
                            "type": "sessions"
                        },
                        {
                            "id": 862,
                            "position": 12,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2951152",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [
                    {
                        "id": 811,
                        "completed-at": "2020-09-01T19:34:40Z"
                    },
                    {
                        "id": 807,
                        "completed-at": "2020-08-13T14:24:52Z"
                    },
                    {
                        "id": 808,
                        "completed-at": "2020-08-13T14:25:05Z"
                    },
                    {
                        "id": 809,
                        "completed-at": "2020-08-13T14:25:21Z"
                    },
                    {
                        "id": 810,
                        "completed-at": "2020-08-17T13:50:52Z"
                    },
                    {
                        "id": 812,
                        "completed-at": "2021-02-18T09:09:29Z"
                    },
                    {
                        "id": 813,
                        "completed-at": "2021-02-18T09:35:02Z"
                    }
                ],
                "created-at": "2020-05-12T15:27:23.788-04:00",
                "completed-sessions-by-partner": [
                    {
                        "id": 808,
                        "completed-at": "2020-04-16T21:49:52Z"
                    },
                    {
                        "id": 809,
                        "completed-at": "2020-04-16T21:52:29Z"
                    },
                    {
                        "id": 811,
                        "completed-at": "2020-05-12T19:13:35Z"
                    },
                    {
                        "id": 812,
                        "completed-at": "2020-05-12T19:13:54Z"
                    },
                    {
                        "id": 807,
                        "completed-at": "2020-04-16T10:51:10Z"
                    },
                    {
                        "id": 810,
                        "completed-at": "2020-05-12T19:10:49Z"
                    }
                ],
                "display-info": {
                    "title": "Infidelity",
                    "hero-image": "https://images.example/series/original/33/Infidelity_Audio_Journey_2x.png?1566322795",
                    "thumbnail-image": "https://images.example/series/original/33/Infidelity_Learning_2x.png?1566322809",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/33/Infidelity_Series_CoverCard_2x.png?1583856402",
                    "position": 115
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "33",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 807,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 808,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 809,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 810,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 811,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 812,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 813,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 814,
                            "position": 8,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2950805",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [
                    {
                        "id": 1062,
                        "completed-at": "2020-04-15T19:45:56Z"
                    },
                    {
                        "id": 1061,
                        "completed-at": "2020-08-04T19:39:33Z"
                    },
                    {
                        "id": 1087,
                        "completed-at": "2020-08-13T14:22:45Z"
                    },
                    {
                        "id": 1088,
                        "completed-at": "2021-02-26T08:34:28Z"
                    },
                    {
                        "id": 1089,
                        "completed-at": "2021-03-05T22:52:03Z"
                    },
                    {
                        "id": 1090,
                        "completed-at": "2021-03-05T22:52:43Z"
                    }
                ],
                "created-at": "2020-04-15T15:45:56.193-04:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Communication",
                    "hero-image": "https://images.example/series/original/75/Com_Audio_Journey_2x.png?1580407998",
                    "thumbnail-image": "https://images.example/series/original/75/Com_Series_CoverCard_2x.png?1580407998",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/75/Com_Series_CoverCard_2x.png?1583856695",
                    "position": 201
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "75",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 1061,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 1062,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 1074,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 1087,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 1088,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 1089,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 1090,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 1091,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 1092,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 1093,
                            "position": 9,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2950650",
            "type": "user-series",
            "attributes": {
                "completed": true,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [
                    {
                        "id": 566,
                        "completed-at": "2020-03-16T17:51:50Z"
                    },
                    {
                        "id": 567,
                        "completed-at": "2020-03-16T17:52:04Z"
                    },
                    {
                        "id": 568,
                        "completed-at": "2020-04-17T19:36:07Z"
                    },
                    {
                        "id": 564,
                        "completed-at": "2020-03-16T17:51:10Z"
                    },
                    {
                        "id": 565,
                        "completed-at": "2020-03-16T17:51:31Z"
                    }
                ],
                "created-at": "2020-03-16T13:50:01.793-04:00",
                "completed-sessions-by-partner": [
                    {
                        "id": 568,
                        "completed-at": "2020-03-16T17:49:21Z"
                    },
                    {
                        "id": 566,
                        "completed-at": "2020-03-16T17:48:19Z"
                    },
                    {
                        "id": 565,
                        "completed-at": "2020-03-16T17:47:48Z"
                    },
                    {
                        "id": 567,
                        "completed-at": "2020-03-16T17:48:43Z"
                    },
                    {
                        "id": 564,
                        "completed-at": "2020-03-16T17:47:36Z"
                    }
                ],
                "display-info": {
                    "title": "Foundations",
                    "hero-image": "https://images.example/series/original/1/MH_Audio_Journey_2x.png?1566318668",
                    "thumbnail-image": "https://images.example/series/original/1/MH_Series_CoverCard_2x.png?1566322635",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/1/Found_Series_CoverCard_2x.png?1583787335",
                    "position": 1
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "1",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 564,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 565,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 566,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 567,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 568,
                            "position": 5,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2953147",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [],
                "created-at": "2021-03-05T08:27:33.258-05:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Sex",
                    "hero-image": "https://images.example/series/original/83/Sex_Audio_Journey_2x.png?1600954928",
                    "thumbnail-image": "https://images.example/series/original/83/sex_Series_CoverCard_2x.png?1600954927",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/83/sex_Series_CoverCard_2x.png?1583856471",
                    "position": 500
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "83",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 1207,
                            "position": 11,
                            "type": "sessions"
                        },
                        {
                            "id": 1208,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 1209,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 1210,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 1211,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 1212,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 1213,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 1214,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 1215,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 1216,
                            "position": 9,
                            "type": "sessions"
                        },
                        {
                            "id": 1217,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 1218,
                            "position": 12,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2951736",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [],
                "created-at": "2020-08-19T04:05:31.903-04:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Premarital Counseling",
                    "hero-image": "https://images.example/series/original/26/Premarital_Audio_Journey_2x.png?1566318724",
                    "thumbnail-image": "https://images.example/series/original/26/Premarital_Series_CoverCard_2x.png?1566322491",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/26/Premarital_Series_CoverCard_2x.png?1583856247",
                    "position": 270
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "26",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 737,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 738,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 739,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 740,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 741,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 742,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 743,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 744,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 745,
                            "position": 9,
                            "type": "sessions"
                        },
                        {
                            "id": 746,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 747,
                            "position": 11,
                            "type": "sessions"
                        },
                        {
                            "id": 748,
                            "position": 12,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2951735",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [],
                "created-at": "2020-08-19T04:05:31.902-04:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Long Distance",
                    "hero-image": "https://images.example/series/original/30/LongDistance_Audio_SeriesCardDetail_2x.png?1566318967",
                    "thumbnail-image": "https://images.example/series/original/30/LongDistance_Series_CoverCard_2x.png?1566322658",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/30/LongDistance_Series_CoverCard_2x.png?1583856341",
                    "position": 110
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "30",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 793,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 794,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 795,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 796,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 797,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 798,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 799,
                            "position": 7,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2951734",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [],
                "created-at": "2020-08-19T04:05:31.897-04:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Postpartum Depression",
                    "hero-image": "https://images.example/series/original/27/Postpartum_Audio_Journey_2x.png?1566318798",
                    "thumbnail-image": "https://images.example/series/original/27/Postpartum_Series_CoverCard_2x.png?1566322525",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/27/Postpartum_Series_CoverCard_2x.png?1583856276",
                    "position": 120
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "27",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 749,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 750,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 751,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 752,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 753,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 754,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 755,
                            "position": 7,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2951733",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [],
                "created-at": "2020-08-19T04:05:31.893-04:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Money & Finances",
                    "hero-image": "https://images.example/series/original/7/M_F_Audio_Journey_2x.png?1566318507",
                    "thumbnail-image": "https://images.example/series/original/7/M_F_Series_CoverCard_2x.png?1566322614",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/7/M_F_Series_CoverCard_2x.png?1583855497",
                    "position": 700
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "7",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 634,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 635,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 636,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 637,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 638,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 639,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 640,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 641,
                            "position": 9,
                            "type": "sessions"
                        },
                        {
                            "id": 642,
                            "position": 11,
                            "type": "sessions"
                        },
                        {
                            "id": 660,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 661,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 673,
                            "position": 12,
                            "type": "sessions"
                        }
                    ]
                }
            }
        },
        {
            "id": "2950653",
            "type": "user-series",
            "attributes": {
                "completed": false,
                "completed-sessions": [],
                "completed-sessions-with-timestamps": [],
                "created-at": "2020-03-16T13:51:09.124-04:00",
                "completed-sessions-by-partner": [],
                "display-info": {
                    "title": "Conflict",
                    "hero-image": "https://images.example/series/original/36/Con_Audio_Journey_2x.png?1567791369",
                    "thumbnail-image": "https://images.example/series/original/36/Con_Series_CoverCard_2x.png?1567791369",
                    "series-cover-card": "https://images.example/series/series_cover_card/original/36/Con_Series_CoverCard_2x.png?1583856501",
                    "position": 300
                }
            },
            "relationships": {
                "series": {
                    "data": {
                        "id": "36",
                        "type": "series"
                    }
                },
                "sessions": {
                    "data": [
                        {
                            "id": 864,
                            "position": 1,
                            "type": "sessions"
                        },
                        {
                            "id": 869,
                            "position": 2,
                            "type": "sessions"
                        },
                        {
                            "id": 876,
                            "position": 3,
                            "type": "sessions"
                        },
                        {
                            "id": 880,
                            "position": 7,
                            "type": "sessions"
                        },
                        {
                            "id": 881,
                            "position": 8,
                            "type": "sessions"
                        },
                        {
                            "id": 882,
                            "position": 9,
                            "type": "sessions"
                        },
                        {
                            "id": 883,
                            "position": 10,
                            "type": "sessions"
                        },
                        {
                            "id": 885,
                            "position": 4,
                            "type": "sessions"
                        },
                        {
                            "id": 886,
                            "position": 5,
                            "type": "sessions"
                        },
                        {
                            "id": 887,
                            "position": 6,
                            "type": "sessions"
                        },
                        {
                            "id": 893,
                            "position": 12,
                            "type": "sessions"
                        },
                        {
                            "id": 894,
                            "position": 13,
                            "type": "sessions"
                        },
                        {
                            "id": 895,
                            "position": 14,
                            "type": "sessions"
                        },
                        {
                            "id": 896,
                            "position": 11,
                            "type": "sessions"
                        }
                    ]
                }
            }
        }
    ]
}
"""
