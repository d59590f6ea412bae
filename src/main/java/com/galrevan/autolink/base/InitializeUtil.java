/*
 * Seeds the app's starting configuration from a JSON document built into the class. `initialize`
 * parses that text with the shared Gson instance into an `InitializedBean`, then asks
 * `SharePreferenceUtil` whether a bean is already saved under "initialized2". Only on the first
 * run, when nothing is saved, does it save the parsed bean and hand it to the `MyApplication`
 * singleton. The persisted entry is the only state this code shares with later runs. Once it
 * exists, every later call parses the text again but leaves both the stored copy and the
 * application's bean as they are. Callers need `MyApplication.getInstance()` to return a live
 * application with a context before calling.
 */
package com.galrevan.autolink.base;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.link.util.GsonUtil;
import com.galrevan.autolink.link.util.SharePreferenceUtil;

/**
 * Static-only holder: it has no instance fields, and its one method reads the constant below, so
 * callers never need an instance.
 */
public class InitializeUtil {

    /**
     * Built-in default configuration, kept as one JSON object literal and parsed by Gson into
     * `InitializedBean`. The top level holds the keys "qq", "wx", "ad", "host", "shortVideo" and
     * the array "terminals". Each array element has an "appId" and a "model" string, plus feature
     * objects. Each feature object has an "open" flag set to 0 or 1, and some add fields such as
     * "sourceType", "connectType", "wakeUp", "resolutionType" or "type". Key order differs between
     * entries, and Gson matches fields by name, so that order does not matter. Some entries leave
     * keys out; for example, the entry with model "A0.0101" has only "mirror". Gson leaves an
     * absent key at the Java default (null for object fields, zero for numbers), so code reading a
     * terminal must allow for missing features. Entries are told apart by "appId", one of which is
     * the literal "DEFAULT-CAR". Any edit must keep the text valid JSON, with matching escaped
     * quotes and commas between elements, or the Gson call throws at runtime.
     */
    private static final String initString = "{\n" +
            "  \"qq\": \"10000000\",\n" +
            "  \"wx\": \"example_support\",\n" +
            "  \"ad\": {\n" +
            "    \"url\": \"https://media.example/ad/video/promo.mp4\",\n" +
            "    \"md5\": \"84e6fd423b5001382670b0d986b2841d\",\n" +
            "    \"duration\": 5000,\n" +
            "    \"isplay\": 0\n" +
            "  },\n" +
            "  \"host\": {\n" +
            "    \"url\": \"https://cloud.example\",\n" +
            "    \"isReplace\": 0\n" +
            "  },\n" +
            "  \"shortVideo\": {\n" +
            "    \"url\": \"\",\n" +
            "    \"md5\": \"40c142f656a5d30009aa48a4f2888954\",\n" +
            "    \"duration\": 0,\n" +
            "    \"isplay\": 0\n" +
            "  },\n" +
            "  \"terminals\": [\n" +
            "    {\n" +
            "      \"appId\": \"0bb26a2be134058de7267ded32e21afb\",\n" +
            "      \"model\": \"D0.0303\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"10cb80a97408c1e7d9693a2a4a5ea1dc\",\n" +
            "      \"model\": \"D0.0701\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"139236c11aad64a0fe89f620e421cca0\",\n" +
            "      \"model\": \"C0.0202\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"1424afab821ff5fffca8b0780594764f\",\n" +
            "      \"model\": \"D0.0105\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 1\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"1574eb1a877283c8c98871354c9dd840\",\n" +
            "      \"model\": \"D0.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 1\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"1b7b2b6449c4c67e82009732d874576a\",\n" +
            "      \"model\": \"D0.0501\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"1e7a359363797b8153553eb3063cfc71\",\n" +
            "      \"model\": \"C0.0104\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"24d1d6476d078bdbb399c1cca6f86aba\",\n" +
            "      \"model\": \"SD.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 1\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"3b77a1bedacfd85206aed5632a4df7e2\",\n" +
            "      \"model\": \"EY.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 1\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"3e453c173128d10d4c93220f23d8d5ee\",\n" +
            "      \"model\": \"C0.0401\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 0,\n" +
            "        \"resolutionType\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"441cfa260d5c3c3698b53dd8baa34511\",\n" +
            "      \"model\": \"S0.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 1\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 0,\n" +
            "        \"resolutionType\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"49ba1579253cacefb78eda9eef005fdd\",\n" +
            "      \"model\": \"D0.0401\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 0,\n" +
            "        \"resolutionType\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"4a5c90e67212350c2e4a73be9b489276\",\n" +
            "      \"model\": \"D0.0702\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"5132d7c3d67d6f19879081fde956dd54\",\n" +
            "      \"model\": \"C0.0103\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"5dd99fee92d3b3f37127fc5c324c4a52\",\n" +
            "      \"model\": \"D0.0503\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"7046826c3b9086854a65118c51f63620\",\n" +
            "      \"model\": \"D0.0301\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"75c6bbf3ffa68eaf6dd9773678c6b5de\",\n" +
            "      \"model\": \"L1.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"7cdac0827e7927c49e2354da61a93431\",\n" +
            "      \"model\": \"D0.0302\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"7eabd53f86ea37845c367df56d868dd0\",\n" +
            "      \"model\": \"C0.0105\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"8159b875a418c2aa265397b13142a739\",\n" +
            "      \"model\": \"D0.0502\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"896b92e73f8638c389c090d3ebd75e0b\",\n" +
            "      \"model\": \"C0.0102\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"a2392c5878cc8cfc7a7e203b4cef3af6\",\n" +
            "      \"model\": \"C0.0601\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"b09ff4b3d25c018ce878a5314e3a1501\",\n" +
            "      \"model\": \"C0.0503\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 2\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"b25549a75b79adbbd781ae22d865b64d\",\n" +
            "      \"model\": \"C0.0501\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 2\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"b373d468df60a7f479db30b8c13cf04b\",\n" +
            "      \"model\": \"D0.0201\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"b6b9da027d088f763735256445629a37\",\n" +
            "      \"model\": \"W0.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 1\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"b70d533d2fc978cad559bfdcfe6165c1\",\n" +
            "      \"model\": \"C0.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"bba34fbda2725697cdc901a90f089032\",\n" +
            "      \"model\": \"D0.0103\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 1\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"bc75e4754873102b73616097cde6c9df\",\n" +
            "      \"model\": \"V1.0101\",\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"c066b5dd96687f525028936194c3a1bc\",\n" +
            "      \"model\": \"C0.0201\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"c202abe9fe7f5ac107c2ece8cf8893d6\",\n" +
            "      \"model\": \"D0.0102\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 1\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"c627d2f7e98d04079b41338515d757fb\",\n" +
            "      \"model\": \"C0.0402\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"c8b9204a2dcb549d15a6d43d23e28850\",\n" +
            "      \"model\": \"B1.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 1\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"cece81370c4a8160848d9efdb0bf7125\",\n" +
            "      \"model\": \"C0.0504\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 2\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"d3bc3ad0734f7869088a863efe5c50be\",\n" +
            "      \"model\": \"C0.0301\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 0,\n" +
            "        \"connectType\": \"USB\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"d5b19c495fd3a24acdafa3f7210f0b61\",\n" +
            "      \"model\": \"C0.0502\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 2\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"d698cb2e3d3a8216666288fd98178ee4\",\n" +
            "      \"model\": \"C0.0106\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"DEFAULT-CAR\",\n" +
            "      \"model\": \"EY.0000\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"e20feff82191040a2932bf361cbd1c32\",\n" +
            "      \"model\": \"D0.0106\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 1\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"e90055d8b86be6eee3a27ea1688849ff\",\n" +
            "      \"model\": \"A0.0101\",\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"f29e73fd04fee4c66476b66a7a915bbb\",\n" +
            "      \"model\": \"C0.0602\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"f74af126cb7c8c79f79aecc83bc8294a\",\n" +
            "      \"model\": \"C0.0302\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"fc1ded8ddef065fa61ff6ef08768bd37\",\n" +
            "      \"model\": \"J0.0101\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 1,\n" +
            "        \"sourceType\": 2\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 1,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 0,\n" +
            "        \"resolutionType\": 0\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 0,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 1\n" +
            "      }\n" +
            "    },\n" +
            "    {\n" +
            "      \"appId\": \"fec98eff136f12705eac6eb5071fadc1\",\n" +
            "      \"model\": \"D0.0601\",\n" +
            "      \"navi\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"music\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"mirror\": {\n" +
            "        \"open\": 1,\n" +
            "        \"connectType\": \"USB_WIFI\"\n" +
            "      },\n" +
            "      \"vr\": {\n" +
            "        \"open\": 0,\n" +
            "        \"wakeUp\": 0\n" +
            "      },\n" +
            "      \"video\": {\n" +
            "        \"open\": 1,\n" +
            "        \"resolutionType\": 1\n" +
            "      },\n" +
            "      \"wx\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"btphone\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"tv\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"radio\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"weather\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"news\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"fm\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"mic\": {\n" +
            "        \"open\": 0,\n" +
            "        \"sourceType\": 0\n" +
            "      },\n" +
            "      \"arcade\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"exit\": {\n" +
            "        \"open\": 1\n" +
            "      },\n" +
            "      \"fps\": {\n" +
            "        \"open\": 1,\n" +
            "        \"type\": \"ALL\"\n" +
            "      },\n" +
            "      \"wxdestn\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"theme\": {\n" +
            "        \"open\": 0\n" +
            "      },\n" +
            "      \"splitview\": {\n" +
            "        \"open\": 0\n" +
            "      }\n" +
            "    }\n" +
            "  ]\n" +
            "}";

    /**
     * Call once the application object exists, because both storage calls and the setter go
     * through `MyApplication.getInstance()`. Running it again is harmless. After the first
     * successful save the stored bean is non-null, so the branch is skipped and nothing is written
     * twice. The method returns nothing; the outcome is seen only through the saved entry and, on
     * the first run, the application's bean.
     */
    public static void initialize() {

        // Parsing happens on every call, before the stored copy is checked, so the work is done
        // even when the result is thrown away. The input is the fixed constant, so every run gets
        // the same outcome. If the text were malformed, Gson would throw here, and the stored copy
        // would never be read.
        InitializedBean initializedBean = GsonUtil.getGsonInstance().fromJson(initString, InitializedBean.class);

        // Reads any bean saved by an earlier run. The same string "initialized2" is passed for
        // both name arguments, and `putBean` below uses the same pair, so it must stay in step
        // with them. A null result is taken to mean no earlier save and leads into the first-run
        // branch below.
        InitializedBean initializedBeanTwo = SharePreferenceUtil.getInstance()
                .getBean(MyApplication.getInstance().getApplicationContext(),"initialized2","initialized2",InitializedBean.class);

        // Store the built-in defaults only when nothing has been saved yet
        if (initializedBeanTwo==null){

            // Guards against a null parse result so that null is never saved or handed to the
            // application. Without this guard, a null could be stored and the next run would still
            // see no usable defaults.
            if (initializedBean != null) {
                // Saves the parsed defaults under the same "initialized2" pair read above. This
                // write is what makes later calls find a non-null stored bean and skip this
                // branch. Any change to the bean's fields therefore reaches only devices with no
                // saved entry yet.
                SharePreferenceUtil.getInstance()
                        .putBean(MyApplication.getInstance().getApplicationContext(),"initialized2","initialized2",initializedBean);
                // Gives the application the same parsed object that was just saved, so the running
                // process can use the defaults without reading storage back. This happens only on
                // the first-run path. When a saved bean already exists, this method never calls
                // `setInitializedBean`.
                MyApplication.getInstance().setInitializedBean(initializedBean);

            }

        }
    }

}
