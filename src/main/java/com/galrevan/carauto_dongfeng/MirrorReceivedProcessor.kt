/*
 * Routes JSON messages from the sub-app link by request ID and asks displayHolder to open the
 * named app. It also defines a Parcelable request type and a response type. Outgoing messages are
 * always sent on the "mirrorcontrol" channel through SubAppManager. sendJson serializes any object
 * and passes the text to sendMessage.
 */
package com.galrevan.carauto_dongfeng

import android.os.Parcel
import android.os.Parcelable
import com.galrevan.autolink.link.manager.BtPhoneManager
import com.galrevan.link.socket.SubAppManager
import com.helper.utils.GsonUtils
import org.json.JSONObject

object MirrorReceivedProcessor {
    /**
     * Parcels its fields in the order requestID, action, appname. createFromParcel reads them back
     * in that same order, and !! throws if any string read back is null.
     */
    data class MirrorApp(
        val requestID: String,
        val action: String,
        var appname: String
    ) :
        Parcelable {

        companion object {
            /**
             * Matched against the requestID argument in receive; the MIRROR_APP_ values are the
             * app names that can arrive in appname.
             */
            const val REQUEST_ID = "mirrorapp"

            const val ACTION_OPEN = "open"

            const val MIRROR_APP_MIRROR = "mirror"

            const val MIRROR_APP_WEATHER = "weather"

            const val MIRROR_APP_FM = "fm"

            const val MIRROR_APP_MUSIC = "music"

            const val MIRROR_APP_MIAOBO = "miaobo"

            const val MIRROR_APP_TV = "tv"

            const val MIRROR_APP_LIVE = "live"

            const val MIRROR_APP_LISTENBOOK = "listenbook"

            const val MIRROR_APP_NAVI = "navi"

            const val MIRROR_APP_CHILDREN = "children"

            @JvmField
            val CREATOR: Parcelable.Creator<MirrorApp> =
                object : Parcelable.Creator<MirrorApp> {
                    override fun createFromParcel(parcel: Parcel): MirrorApp {
                        return MirrorApp(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<MirrorApp?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(requestID)
            dest.writeString(action)
            dest.writeString(appname)
        }
    }

    /**
     * The defaults match MirrorApp.REQUEST_ID and ACTION_OPEN, so a reply can be built from
     * appname alone, with result 1. Parcel order here is appname, result, requestID, action, which
     * differs from MirrorApp.
     */
    data class MirrorAppRsp(
        var appname: String,
        var result: Int = 1,
        val requestID: String = "mirrorapp",
        val action: String = "open"
    ) :
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(appname)
            dest.writeInt(result)
            dest.writeString(requestID)
            dest.writeString(action)
        }

        /**
         * Naming the companion CREATOR produces the static CREATOR field that Parcelable needs.
         */
        companion object CREATOR : Parcelable.Creator<MirrorAppRsp> {
            override fun createFromParcel(parcel: Parcel): MirrorAppRsp {
                return MirrorAppRsp(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MirrorAppRsp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Requests "mirrorapp" with action "open" open the named app, e.g.
     * {"requestID":"mirrorapp","action":"open","appname":"music"} calls openMirrorApp("music");
     * the car's Bluetooth phone answers ("btphone") go to BtPhoneManager. Any other request ID or
     * action is ignored, and a parse error or exception is printed instead of being passed to the
     * caller.
     */
    fun receive(requestID: String?, message: String) {
        try {
            when (requestID) {
                MirrorApp.REQUEST_ID -> {
                    val mirrorApp = GsonUtils.fromJson(message, MirrorApp::class.java)
                    when(mirrorApp.action){
                        MirrorApp.ACTION_OPEN ->{
                            displayHolder.openMirrorApp(mirrorApp.appname)
                        }
                    }
                }
                "btphone" -> BtPhoneManager.getInstance().handleCarJson(JSONObject(message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendMessage(message: String) {
        SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", message)
    }

    /**
     * Serializes any object, such as a MirrorAppRsp, with GsonUtils and sends it on the same
     * channel as sendMessage.
     */
    fun sendJson(any: Any) {
        sendMessage(GsonUtils.toJson(any))
    }
}
