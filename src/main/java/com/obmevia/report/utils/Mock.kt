/*
 * Builds fixed sample response objects from the net.response package, so code that consumes them
 * can run without a server: vehicle info, a report whose chart series depend on an integer type, a
 * two-entry trip list, and a charge record and a driving record with six sampled points each.
 * Every value is a hard-coded string, and each function builds new instances and new mutable lists
 * on every call, so a caller that edits a result does not affect the next call. No state is shared
 * between the functions, so they can be called in any order and any number of times. The report's
 * summary figures are typed in, never computed from the list entries next to them.
 */
package com.obmevia.report.utils

import com.obmevia.report.net.response.ChargeInfo
import com.obmevia.report.net.response.ChargeRecord
import com.obmevia.report.net.response.Detail
import com.obmevia.report.net.response.DriverRecord
import com.obmevia.report.net.response.DrivingBehavior
import com.obmevia.report.net.response.MileageInfo
import com.obmevia.report.net.response.PowerConsumeInfo
import com.obmevia.report.net.response.PowerConsumePer100KMInfo
import com.obmevia.report.net.response.ReportInfo
import com.obmevia.report.net.response.TravelAndCharge
import com.obmevia.report.net.response.TypeDetail
import com.obmevia.report.net.response.VehicleInfo

/**
 * Declared as a Kotlin object, so there is exactly one instance and callers reach the functions as
 * Mock.something() without constructing anything. It has no fields, so no result depends on what
 * was called before. Adding a cached field here would change that: lists handed out earlier would
 * then be shared and could be changed by any caller holding them.
 */
object Mock {
    /**
     * Returns a new VehicleInfo on each call, with only the odometer string and a TypeDetail
     * given. TypeDetail's two constructor values are positional, so their meaning is set by its
     * declaration order. If that order changes, this call still compiles as long as the types
     * still fit, so check it whenever TypeDetail is reordered. The 2 passed here has no link to
     * the type argument of mockReportInfo. Nothing in this object ties the two together.
     */
    fun mockVehicleInfo(): VehicleInfo = VehicleInfo(
        cumulOdoMeter = "365",
        typeDetail = TypeDetail("", 2),
    )

    // type 2: seven daily entries, type 3: 31 daily entries, otherwise twelve monthly entries
    fun mockReportInfo(type: Int): ReportInfo {
        // The three driving-behavior entries are the same whatever type is passed. They are
        // labelled with month strings "1" to "3", and no timeStamp is given. The number strings
        // use one, two and four decimal places ("1.2", "1.98", "0.1032"), so any formatting or
        // parsing code fed by this list sees several precisions at once. Because mutableListOf is
        // evaluated on each call, every report gets its own list.
        val behaviors = mutableListOf(
            DrivingBehavior(mileageNew = "1.2", riskScore = "3.6", month = "1"),
            DrivingBehavior(mileageNew = "1.98", riskScore = "2.3", month = "2"),
            DrivingBehavior(mileageNew = "0.1032", riskScore = "0.0483", month = "3"),
        )
        // The selection is a plain equality match on type. Only 2 and 3 pick the daily lists, and
        // every other value falls through to the monthly list, including 0, 1, negative numbers
        // and any code added later. So a new type value needs its own branch here, and also in the
        // three when expressions below, or it silently shows twelve monthly entries. Each branch
        // builds a fresh list, and the declared MutableList type lets callers append or remove
        // entries.
        val charges: MutableList<ChargeInfo> = when (type) {
            // Each entry sets only chargeTotal and a timeStamp label, so month takes whatever
            // default ChargeInfo declares. The seven chargeTotal values are exactly the first
            // seven of the monthly branch, in the same order (340.2, 290.8, … 180.2). The mileage
            // lists below repeat these values position by position, so a chart that overlays
            // charge and mileage shows two identical lines.
            2 -> mutableListOf(
                ChargeInfo(
                    chargeTotal = "340.2",
                    timeStamp = "07.06"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "07.07"
                ),
                ChargeInfo(
                    chargeTotal = "308.1",
                    timeStamp = "07.08"
                ),
                ChargeInfo(
                    chargeTotal = "387.2",
                    timeStamp = "07.09"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    timeStamp = "07.10"
                ),
                ChargeInfo(
                    chargeTotal = "320.2",
                    timeStamp = "07.11"
                ),
                ChargeInfo(
                    chargeTotal = "180.2",
                    timeStamp = "07.12"
                ),
            )

            // Counting the entries gives 31. The first seven repeat the type 2 list exactly, and
            // the rest reuse the same seven values, with 180.2 and 290.8 sometimes appearing twice
            // in a row. Every value therefore stays between 180.2 and 387.2. The label prefix
            // changes after the 26th entry, so code that builds an axis or sorts by timeStamp as a
            // string must handle that change partway through the series.
            3 -> mutableListOf(
                ChargeInfo(
                    chargeTotal = "340.2",
                    timeStamp = "07.06"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "07.07"
                ),
                ChargeInfo(
                    chargeTotal = "308.1",
                    timeStamp = "07.08"
                ),
                ChargeInfo(
                    chargeTotal = "387.2",
                    timeStamp = "07.09"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    timeStamp = "07.10"
                ),
                ChargeInfo(
                    chargeTotal = "320.2",
                    timeStamp = "07.11"
                ),
                ChargeInfo(
                    chargeTotal = "180.2",
                    timeStamp = "07.12"
                ),
                ChargeInfo(
                    chargeTotal = "340.2",
                    timeStamp = "07.13"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "07.14"
                ),
                ChargeInfo(
                    chargeTotal = "308.1",
                    timeStamp = "07.15"
                ),
                ChargeInfo(
                    chargeTotal = "387.2",
                    timeStamp = "07.16"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    timeStamp = "07.17"
                ),
                ChargeInfo(
                    chargeTotal = "320.2",
                    timeStamp = "07.18"
                ),
                ChargeInfo(
                    chargeTotal = "180.2",
                    timeStamp = "07.19"
                ),
                ChargeInfo(
                    chargeTotal = "180.2",
                    timeStamp = "07.20"
                ),
                ChargeInfo(
                    chargeTotal = "340.2",
                    timeStamp = "07.21"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "07.22"
                ),
                ChargeInfo(
                    chargeTotal = "308.1",
                    timeStamp = "07.23"
                ),
                ChargeInfo(
                    chargeTotal = "387.2",
                    timeStamp = "07.24"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    timeStamp = "07.25"
                ),
                ChargeInfo(
                    chargeTotal = "320.2",
                    timeStamp = "07.26"
                ),
                ChargeInfo(
                    chargeTotal = "340.2",
                    timeStamp = "07.27"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "07.28"
                ),
                ChargeInfo(
                    chargeTotal = "308.1",
                    timeStamp = "07.29"
                ),
                ChargeInfo(
                    chargeTotal = "387.2",
                    timeStamp = "07.30"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    timeStamp = "07.31"
                ),
                ChargeInfo(
                    chargeTotal = "320.2",
                    timeStamp = "08.01"
                ),
                ChargeInfo(
                    chargeTotal = "180.2",
                    timeStamp = "08.02"
                ),
                ChargeInfo(
                    chargeTotal = "340.2",
                    timeStamp = "08.03"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "08.04"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    timeStamp = "08.05"
                ),
            )

            else -> mutableListOf(
                ChargeInfo(
                    chargeTotal = "340.2",
                    month = "1"
                ),
                ChargeInfo(
                    chargeTotal = "290.8",
                    month = "2"
                ),
                ChargeInfo(
                    chargeTotal = "308.1",
                    month = "3"
                ),
                ChargeInfo(
                    chargeTotal = "387.2",
                    month = "4"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    month = "5"
                ),
                ChargeInfo(
                    chargeTotal = "320.2",
                    month = "6"
                ),
                ChargeInfo(
                    chargeTotal = "180.2",
                    month = "7"
                ),
                ChargeInfo(
                    chargeTotal = "90.2",
                    month = "8"
                ),
                ChargeInfo(
                    chargeTotal = "280.2",
                    month = "9"
                ),
                ChargeInfo(
                    chargeTotal = "220.2",
                    month = "10"
                ),
                ChargeInfo(
                    chargeTotal = "190.2",
                    month = "11"
                ),
                ChargeInfo(
                    chargeTotal = "310.2",
                    month = "12"
                ),
            )
        }

        // The mileage series copies the charge series branch for branch. At each index, mileageNew
        // holds the same string as chargeTotal above, and the daily entries carry the same
        // timeStamp label. For example, index 3 in the type 2 branch holds "387.2" in both.
        // Editing one series does not update the other, because each list is built separately.
        val mileages: MutableList<MileageInfo> = when (type) {
            // This branch wraps its list in braces, while the charge branches do not. In a Kotlin
            // when, the last expression of a block is the branch value, so the result is the same
            // list either way. Any statement added inside the braces must come before
            // mutableListOf, or the block's value changes.
            2 -> {
                // There are seven entries with mileageNew and timeStamp set and month left at its
                // default. The trailing commas after each timeStamp argument are accepted by
                // Kotlin and change nothing. Values run 340.2, 290.8, 308.1, 387.2, 310.2, 320.2,
                // 180.2, the same as the type 2 charges.
                mutableListOf(
                    MileageInfo(
                        mileageNew = "340.2",
                        timeStamp = "07.06",
                    ),

                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "07.07",
                    ),
                    MileageInfo(
                        mileageNew = "308.1",
                        timeStamp = "07.08",
                    ),

                    MileageInfo(
                        mileageNew = "387.2",
                        timeStamp = "07.09",
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        timeStamp = "07.10",
                    ),
                    MileageInfo(
                        mileageNew = "320.2",
                        timeStamp = "07.11",
                    ),
                    MileageInfo(
                        mileageNew = "180.2",
                        timeStamp = "07.12",
                    ),
                )
            }

            // The type 3 branch, like the one above, is a block whose final mutableListOf call is
            // its value.
            3 -> {
                // These are the 31 daily mileage entries. They match the type 3 charge list in
                // value and label at every index, including the repeated 180.2 at the 14th and
                // 15th entries and the repeated 290.8 at the end. The blank lines between some
                // entries are layout only and do not group anything.
                mutableListOf(
                    MileageInfo(
                        mileageNew = "340.2",
                        timeStamp = "07.06",
                    ),

                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "07.07",
                    ),
                    MileageInfo(
                        mileageNew = "308.1",
                        timeStamp = "07.08",
                    ),

                    MileageInfo(
                        mileageNew = "387.2",
                        timeStamp = "07.09",
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        timeStamp = "07.10",
                    ),
                    MileageInfo(
                        mileageNew = "320.2",
                        timeStamp = "07.11",
                    ),
                    MileageInfo(
                        mileageNew = "180.2",
                        timeStamp = "07.12",
                    ),

                    MileageInfo(
                        mileageNew = "340.2",
                        timeStamp = "07.13",
                    ),

                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "07.14",
                    ),
                    MileageInfo(
                        mileageNew = "308.1",
                        timeStamp = "07.15",
                    ),

                    MileageInfo(
                        mileageNew = "387.2",
                        timeStamp = "07.16",
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        timeStamp = "07.17",
                    ),
                    MileageInfo(
                        mileageNew = "320.2",
                        timeStamp = "07.18",
                    ),
                    MileageInfo(
                        mileageNew = "180.2",
                        timeStamp = "07.19",
                    ),
                    MileageInfo(
                        mileageNew = "180.2",
                        timeStamp = "07.20",
                    ),

                    MileageInfo(
                        mileageNew = "340.2",
                        timeStamp = "07.21",
                    ),

                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "07.22",
                    ),
                    MileageInfo(
                        mileageNew = "308.1",
                        timeStamp = "07.23",
                    ),

                    MileageInfo(
                        mileageNew = "387.2",
                        timeStamp = "07.24",
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        timeStamp = "07.25",
                    ),
                    MileageInfo(
                        mileageNew = "320.2",
                        timeStamp = "07.26",
                    ),
                    MileageInfo(
                        mileageNew = "340.2",
                        timeStamp = "07.27",
                    ),

                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "07.28",
                    ),
                    MileageInfo(
                        mileageNew = "308.1",
                        timeStamp = "07.29",
                    ),

                    MileageInfo(
                        mileageNew = "387.2",
                        timeStamp = "07.30",
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        timeStamp = "07.31",
                    ),
                    MileageInfo(
                        mileageNew = "320.2",
                        timeStamp = "08.01",
                    ),
                    MileageInfo(
                        mileageNew = "180.2",
                        timeStamp = "08.02",
                    ),
                    MileageInfo(
                        mileageNew = "340.2",
                        timeStamp = "08.03",
                    ),

                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "08.04",
                    ),
                    MileageInfo(
                        mileageNew = "290.8",
                        timeStamp = "08.05",
                    ),
                )
            }

            else -> {
                // There are twelve monthly entries labelled "1" to "12" through month, with
                // timeStamp left at its default. The values add up to 3227.9. For example, 340.2 +
                // 290.8 + 308.1 + 387.2 = 1326.3 after four months. That sum is not the mileageNew
                // summary passed to ReportInfo below, since those summaries are separate
                // constants.
                mutableListOf(
                    MileageInfo(
                        mileageNew = "340.2",
                        month = "1"
                    ),
                    MileageInfo(
                        mileageNew = "290.8",
                        month = "2"
                    ),
                    MileageInfo(
                        mileageNew = "308.1",
                        month = "3"
                    ),
                    MileageInfo(
                        mileageNew = "387.2",
                        month = "4"
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        month = "5"
                    ),
                    MileageInfo(
                        mileageNew = "320.2",
                        month = "6"
                    ),
                    MileageInfo(
                        mileageNew = "180.2",
                        month = "7"
                    ),
                    MileageInfo(
                        mileageNew = "90.2",
                        month = "8"
                    ),
                    MileageInfo(
                        mileageNew = "280.2",
                        month = "9"
                    ),
                    MileageInfo(
                        mileageNew = "220.2",
                        month = "10"
                    ),
                    MileageInfo(
                        mileageNew = "190.2",
                        month = "11"
                    ),
                    MileageInfo(
                        mileageNew = "310.2",
                        month = "12"
                    ),
                )
            }
        }

        // Each power-consumption entry carries two strings, fuel and power, plus a label. In every
        // branch, the fuel string at each index equals the mileage string at that index: the type
        // 2 fuel values are the same seven numbers as the type 2 mileages. The power strings form
        // a separate sequence, so they are the only values in this report that are not copied from
        // the charge series.
        val powers: MutableList<PowerConsumeInfo> = when (type) {
            // These are seven daily entries whose power values range from 112.3 to 195.3. The
            // first and sixth entries share 155.3. The fuel values and labels line up one to one
            // with the type 2 mileage entries.
            2 -> mutableListOf(
                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "155.3",
                    timeStamp = "07.06",
                ),

                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "195.3",
                    timeStamp = "07.07",
                ),
                PowerConsumeInfo(
                    fuel = "308.1",
                    power = "159.3",
                    timeStamp = "07.08",
                ),

                PowerConsumeInfo(
                    fuel = "387.2",
                    power = "112.3",
                    timeStamp = "07.09",
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "156.3",
                    timeStamp = "07.10",
                ),
                PowerConsumeInfo(
                    fuel = "320.2",
                    power = "155.3",
                    timeStamp = "07.11",
                ),
                PowerConsumeInfo(
                    fuel = "180.2",
                    power = "115.3",
                    timeStamp = "07.12",
                ),
            )

            // There are 31 daily entries. The fuel values and labels match the type 3 mileage
            // list. The power values, however, do not repeat the type 2 list even for the first
            // seven days: the first entry is 151.3 here and 155.3 there. So switching between the
            // two types changes the power line from its very first point. The lowest power in this
            // branch is 95.3, on the fifth entry.
            3 -> mutableListOf(
                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "151.3",
                    timeStamp = "07.06",
                ),

                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "125.3",
                    timeStamp = "07.07",
                ),
                PowerConsumeInfo(
                    fuel = "308.1",
                    power = "155.6",
                    timeStamp = "07.08",
                ),

                PowerConsumeInfo(
                    fuel = "387.2",
                    power = "115.3",
                    timeStamp = "07.09",
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "95.3",
                    timeStamp = "07.10",
                ),
                PowerConsumeInfo(
                    fuel = "320.2",
                    power = "195.3",
                    timeStamp = "07.11",
                ),
                PowerConsumeInfo(
                    fuel = "180.2",
                    power = "152.3",
                    timeStamp = "07.12",
                ),
                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "105.3",
                    timeStamp = "07.13",
                ),

                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "156.3",
                    timeStamp = "07.14",
                ),
                PowerConsumeInfo(
                    fuel = "308.1",
                    power = "135.3",
                    timeStamp = "07.15",
                ),

                PowerConsumeInfo(
                    fuel = "387.2",
                    power = "195.3",
                    timeStamp = "07.16",
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "165.3",
                    timeStamp = "07.17",
                ),
                PowerConsumeInfo(
                    fuel = "320.2",
                    power = "105.3",
                    timeStamp = "07.18",
                ),
                PowerConsumeInfo(
                    fuel = "180.2",
                    power = "125.3",
                    timeStamp = "07.19",
                ),
                PowerConsumeInfo(
                    fuel = "180.2",
                    power = "152.3",
                    timeStamp = "07.20",
                ),

                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "145.3",
                    timeStamp = "07.21",
                ),

                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "185.3",
                    timeStamp = "07.22",
                ),
                PowerConsumeInfo(
                    fuel = "308.1",
                    power = "158.3",
                    timeStamp = "07.23",
                ),

                PowerConsumeInfo(
                    fuel = "387.2",
                    power = "145.3",
                    timeStamp = "07.24",
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "157.3",
                    timeStamp = "07.25",
                ),
                PowerConsumeInfo(
                    fuel = "320.2",
                    power = "153.3",
                    timeStamp = "07.26",
                ),
                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "157.3",
                    timeStamp = "07.27",
                ),

                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "153.3",
                    timeStamp = "07.28",
                ),
                PowerConsumeInfo(
                    fuel = "308.1",
                    power = "153.3",
                    timeStamp = "07.29",
                ),

                PowerConsumeInfo(
                    fuel = "387.2",
                    power = "154.3",
                    timeStamp = "07.30",
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "185.3",
                    timeStamp = "07.31",
                ),
                PowerConsumeInfo(
                    fuel = "320.2",
                    power = "175.3",
                    timeStamp = "08.01",
                ),
                PowerConsumeInfo(
                    fuel = "180.2",
                    power = "195.3",
                    timeStamp = "08.02",
                ),
                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "125.3",
                    timeStamp = "08.03",
                ),

                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "115.3",
                    timeStamp = "08.04",
                ),
                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "155.3",
                    timeStamp = "08.05",
                ),
            )

            else -> mutableListOf(
                PowerConsumeInfo(
                    fuel = "340.2",
                    power = "155.3",
                    month = "1"
                ),
                PowerConsumeInfo(
                    fuel = "290.8",
                    power = "125.3",
                    month = "2"
                ),
                PowerConsumeInfo(
                    fuel = "308.1",
                    power = "155.3",
                    month = "3"
                ),
                PowerConsumeInfo(
                    fuel = "387.2",
                    power = "165.3",
                    month = "4"
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "115.3",
                    month = "5"
                ),
                PowerConsumeInfo(
                    fuel = "320.2",
                    power = "185.3",
                    month = "6"
                ),
                PowerConsumeInfo(
                    fuel = "180.2",
                    power = "157.3",
                    month = "7"
                ),
                PowerConsumeInfo(
                    fuel = "90.2",
                    power = "166.3",
                    month = "8"
                ),
                PowerConsumeInfo(
                    fuel = "280.2",
                    power = "123.3",
                    month = "9"
                ),
                PowerConsumeInfo(
                    fuel = "220.2",
                    power = "165.3",
                    month = "10"
                ),
                PowerConsumeInfo(
                    fuel = "190.2",
                    power = "145.3",
                    month = "11"
                ),
                PowerConsumeInfo(
                    fuel = "310.2",
                    power = "1125.3",
                    month = "12"
                ),
            )
        }

        // Every branch here matches the corresponding powers branch field for field: the same
        // fuel, power and label at each index. Both series therefore render identically, and
        // editing one leaves the other unchanged. timeStamp and month are written before power in
        // these entries, but the arguments are named, so the order has no effect on which field
        // gets which value.
        val powersPer100Km: MutableList<PowerConsumePer100KMInfo> = when (type) {
            // These seven entries equal the type 2 power-consumption entries, with the same power
            // values from 112.3 to 195.3 in the same order.
            2 -> mutableListOf(
                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    timeStamp = "07.06",
                    power = "155.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "07.07",
                    power = "195.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "308.1",
                    timeStamp = "07.08",
                    power = "159.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "387.2",
                    timeStamp = "07.09",
                    power = "112.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    timeStamp = "07.10",
                    power = "156.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "320.2",
                    timeStamp = "07.11",
                    power = "155.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "180.2",
                    timeStamp = "07.12",
                    power = "115.3",
                ),
            )

            // These 31 entries equal the type 3 power-consumption list at every index, including
            // 155.6 as the third power value and 95.3 as the fifth. The cycle of fuel values
            // repeats the type 3 mileages exactly.
            3 -> mutableListOf(
                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    timeStamp = "07.06",
                    power = "151.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "07.07",
                    power = "125.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "308.1",
                    timeStamp = "07.08",
                    power = "155.6",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "387.2",
                    timeStamp = "07.09",
                    power = "115.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    timeStamp = "07.10",
                    power = "95.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "320.2",
                    timeStamp = "07.11",
                    power = "195.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "180.2",
                    timeStamp = "07.12",
                    power = "152.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    timeStamp = "07.13",
                    power = "105.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "07.14",
                    power = "156.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "308.1",
                    timeStamp = "07.15",
                    power = "135.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "387.2",
                    timeStamp = "07.16",
                    power = "195.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    timeStamp = "07.17",
                    power = "165.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "320.2",
                    timeStamp = "07.18",
                    power = "105.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "180.2",
                    timeStamp = "07.19",
                    power = "125.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "180.2",
                    timeStamp = "07.20",
                    power = "152.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    timeStamp = "07.21",
                    power = "145.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "07.22",
                    power = "185.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "308.1",
                    timeStamp = "07.23",
                    power = "158.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "387.2",
                    timeStamp = "07.24",
                    power = "145.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    timeStamp = "07.25",
                    power = "157.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "320.2",
                    timeStamp = "07.26",
                    power = "153.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    timeStamp = "07.27",
                    power = "157.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "07.28",
                    power = "153.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "308.1",
                    timeStamp = "07.29",
                    power = "153.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "387.2",
                    timeStamp = "07.30",
                    power = "154.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    timeStamp = "07.31",
                    power = "185.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "320.2",
                    timeStamp = "08.01",
                    power = "175.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "180.2",
                    timeStamp = "08.02",
                    power = "195.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    timeStamp = "08.03",
                    power = "125.3",
                ),

                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "08.04",
                    power = "115.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    timeStamp = "08.05",
                    power = "155.3",
                ),
            )

            else -> mutableListOf(
                PowerConsumePer100KMInfo(
                    fuel = "340.2",
                    month = "1",
                    power = "155.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "290.8",
                    month = "2",
                    power = "125.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "308.1",
                    month = "3",
                    power = "155.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "387.2",
                    month = "4",
                    power = "165.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    month = "5",
                    power = "115.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "320.2",
                    month = "6",
                    power = "185.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "180.2",
                    month = "7",
                    power = "157.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "90.2",
                    month = "8",
                    power = "166.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "280.2",
                    month = "9",
                    power = "123.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "220.2",
                    month = "10",
                    power = "165.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "190.2",
                    month = "11",
                    power = "145.3",
                ),
                PowerConsumePer100KMInfo(
                    fuel = "310.2",
                    month = "12",
                    power = "1125.3",
                ),
            )
        }

        // The four lists go in by reference. The report holds the same list objects built above,
        // so a caller changing report.chargeInfos is changing the charges list itself.
        // powersPer100Km is passed as powerPerHundredMilesInfos and powers as powerConsumeInfos.
        // The summary strings are identical for every type, so chargeTotal stays "13109.2" even
        // though the twelve monthly charges sum to 3227.9. powerConsumeAll and
        // cumulRealMechanicalMeter both read "43109.6". The field named postion is passed under
        // that name, and because all arguments are named, their order here does not matter.
        return ReportInfo(
            chargeInfos = charges, powerPerHundredMilesInfos = powersPer100Km, powerConsumeInfos = powers, mileageInfos = mileages,
            chargeTotal = "13109.2", totalScore = "83.1",
            mileageNew = "30000.4", powerPer100Mile = "7.9", powerConsumeAll = "43109.6", lowSpeedPercent = "300", fastSpeedPercent = "109.6",
            postion = "23.1", cumulRealMechanicalMeter = "43109.6", drivingBehaviors = behaviors
        )
    }

    // engineType 0 yields a second trip, any other value a charge entry
    fun mockTravelAndCharge(engineType: Int): MutableList<TravelAndCharge> = mutableListOf(
        TravelAndCharge(
            tripState = "1",
            cumulRealMechanicalMeter = "5676.9",
            startTimeSec = "1668734256",
            endTimeSec = "1668741576",
            startTime = "2022-11-17 09:17:36",
            endTime = "2022-11-17 11:19:36",
        ),
        if (engineType == 0) TravelAndCharge(
            tripState = "1",
            cumulRealMechanicalMeter = "178.0",
            startTime = "2022-11-17 09:17:36",
            endTime = "2022-11-17 11:19:36",
            startTimeSec = "1668734256",
            endTimeSec = "1668741576"
        ) else TravelAndCharge(
            tripState = "2",
            chargePower = "5676.9",
            startTime = "2022-11-17 09:17:36",
            endTime = "2022-11-17 11:19:36",
            startTimeSec = "1668734256",
            endTimeSec = "1668741576"
        )
    )

    /**
     * The first detail's collectNum ("21") equals startSoc, and the last one's ("90") equals
     * endSoc. A check that the sampled points start and end at the record's bounds therefore holds
     * for this data. The times of the points are spaced ten minutes apart four times, then twenty
     * minutes for the last gap. Voltage rises at every step, from 192.1 to 220.2, while current
     * moves between 20.2 and 19.0 and ends lower than it started.
     */
    fun mockChargeRecord(): ChargeRecord {
        // Only time, collectNum, voltage, current and totalOdometer are set on each Detail. speed,
        // faultWarning, the coordinates and averageSpeed are left at the defaults Detail declares.
        // mockDriverRecord fills those fields in. Code that uses one Detail layout for both
        // records must therefore cope with those fields being absent here.
        return ChargeRecord(
            startTimeData = "2022-08-12 18:20:36",
            startTotalOdometer = "32.5",
            startSoc = "21",
            endTimeData = "2022-08-12 18:26:36",
            endSoc = "90",
            longitude = "114.835077",
            latitude = "30.938434",
            details = mutableListOf(
                Detail(
                    time = "2022-08-12 08:20:36",
                    collectNum = "21",
                    voltage = "192.1",
                    current = "20.1",
                    totalOdometer = "4923.11"
                ),
                Detail(
                    time = "2022-08-12 08:30:36",
                    collectNum = "35",
                    voltage = "197.1",
                    current = "20.0",
                    totalOdometer = "4920.11"
                ),
                Detail(
                    time = "2022-08-12 08:40:36",
                    collectNum = "49",
                    voltage = "200.2",
                    current = "20.2",
                    totalOdometer = "4980.11"
                ),
                Detail(
                    time = "2022-08-12 08:50:36",
                    collectNum = "59",
                    voltage = "210.2",
                    current = "20.1",
                    totalOdometer = "4990.11"
                ),
                Detail(
                    time = "2022-08-12 09:00:36",
                    collectNum = "72",
                    voltage = "214.2",
                    current = "19.4",
                    totalOdometer = "4920.11"
                ),
                Detail(
                    time = "2022-08-12 09:20:36",
                    collectNum = "90",
                    voltage = "220.2",
                    current = "19.0",
                    totalOdometer = "4820.11"
                )
            )
        )
    }

    /**
     * Builds a driving record whose six points reuse, index by index, the time, collectNum,
     * voltage, current and totalOdometer of the charge record points above. Each point also adds
     * speed, coordinates, faultWarning and averageSpeed. The record-level averageSpeed "10" is
     * typed in: the per-point averageSpeed values run between 21.0 and 23.9, so no average of the
     * points gives 10. durationTotal and durationSpeedLimit are both "53.2".
     */
    fun mockDriverRecord(): DriverRecord {
        // Unlike the charge record, endSoc here ("100") differs from the last point's collectNum
        // ("90"), and no startSoc is passed, so it takes its default. Point speeds range from 90.2
        // to 120.2, and the first and fifth points share 90.2. The six entries sit in a new
        // mutable list on each call, so a caller that trims or appends points leaves the next
        // call's record unchanged.
        return DriverRecord(
            startTimeData = "2022-08-12 18:20:36",
            endTimeData = "2022-08-12 18:26:36",
            endSoc = "100",
            averageSpeed = "10",
            energyReference = "100",
            powerConsumption = "7.9",
            durationTotal = "53.2",
            durationSpeedLimit = "53.2",
            socLimited = "32.5",
            mileageCruising = "110.2",
            overSpeedWarning = "2",
            lowSocWarning = "52.4",
            details = mutableListOf(
                Detail(
                    time = "2022-08-12 08:20:36",
                    totalOdometer = "4923.11",
                    collectNum = "21",
                    voltage = "192.1",
                    current = "20.1",
                    faultWarning = "7.2",
                    speed = "90.2",
                    latitude = "30.938434",
                    longitude = "114.835077",
                    averageSpeed = "23.0"
                ),
                Detail(
                    time = "2022-08-12 08:30:36",
                    totalOdometer = "4920.11",
                    collectNum = "35",
                    voltage = "197.1",
                    current = "20.0",
                    faultWarning = "7.9",
                    speed = "98.2",
                    latitude = "31.038434",
                    longitude = "115.835077",
                    averageSpeed = "21.0"
                ),
                Detail(
                    time = "2022-08-12 08:40:36",
                    totalOdometer = "4980.11",
                    collectNum = "49",
                    voltage = "200.2",
                    current = "20.2",
                    faultWarning = "7.7",
                    speed = "110.0",
                    latitude = "31.138434",
                    longitude = "115.935077",
                    averageSpeed = "22.0"
                ),
                Detail(
                    time = "2022-08-12 08:50:36",
                    totalOdometer = "4990.11",
                    collectNum = "59",
                    voltage = "210.2",
                    current = "20.1",
                    faultWarning = "6.7",
                    speed = "119.2",
                    latitude = "31.238434",
                    longitude = "116.035077",
                    averageSpeed = "23.9"
                ),
                Detail(
                    time = "2022-08-12 09:00:36",
                    totalOdometer = "4920.11",
                    collectNum = "72",
                    voltage = "214.2",
                    current = "19.4",
                    faultWarning = "7.0",
                    speed = "90.2",
                    latitude = "31.038434",
                    longitude = "116.335077",
                    averageSpeed = "22.4"
                ),
                Detail(
                    time = "2022-08-12 09:20:36",
                    totalOdometer = "4820.11",
                    collectNum = "90",
                    voltage = "220.2",
                    current = "19.0",
                    faultWarning = "7.3",
                    speed = "120.2",
                    latitude = "31.538434",
                    longitude = "116.335077",
                    averageSpeed = "21.2"
                ),
            )
        )
    }
}
