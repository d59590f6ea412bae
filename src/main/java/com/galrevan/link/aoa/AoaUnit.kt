/*
 * Manages one Android Open Accessory USB link. checkAndInit decides whether to run initAoa, which
 * registers a detach receiver and a permission receiver, then opens the first accessory directly
 * or after the permission broadcast reaches openAccessoryModel. openAccessory wraps the
 * accessory's file descriptor in input and output streams, which RecvData and SendData share with
 * the link core. When isRepeatedUseAoa is set, a background thread first exchanges a businessId
 * 116/117 handshake before calling onAoaConnected; otherwise the listener is told at once. release
 * runs on detach, on any stream error or when no accessory is listed: it unregisters both
 * receivers, closes the descriptor and streams, and nulls them so later reads and writes return
 * -1.
 */
package com.galrevan.link.aoa

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import com.galrevan.link.constant.Global
import com.galrevan.link.ext.getUsbManager
import com.galrevan.link.utils.CommonByteUtil
import com.galrevan.link.utils.InonePowerSaveUtil
import com.galrevan.linkcore.InterfaceLinkCoreAoaRecvData
import com.galrevan.linkcore.InterfaceLinkCoreAoaSendData
import com.helper.utils.Utils
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.concurrent.thread
import lie.assist.xlog.XLog
import org.json.JSONObject

class AoaUnit:
    OpenAccessoryReceiver.OpenAccessoryListener,
    UsbDetachedReceiver.UsbDetachedListener,
    InterfaceLinkCoreAoaRecvData,
    InterfaceLinkCoreAoaSendData {

    // USB 访问器
    private var mFileInputStream: FileInputStream? = null
    private var mFileOutputStream: FileOutputStream? = null
    private var mParcelFileDescriptor: ParcelFileDescriptor? = null

    private val context: Context = Utils.getApp()
    //USB管理器
    private var mUsbManager: UsbManager? = getUsbManager(context)
    private var mOpenAccessoryReceiver: OpenAccessoryReceiver? = null
    private var mUsbDetachedReceiver: UsbDetachedReceiver? = null
    private var aoaLinkListener: AoaLinkListener? = null
    /**
     * Set only by checkAndInit, while charging and with an accessory listed, and never cleared in
     * this class; it selects the 116/117 handshake path in openAccessory.
     */
    private var isRepeatedUseAoa = false

    companion object {
        /**
         * Used for both the PendingIntent and the receiver filter, so the permission result
         * broadcast is delivered to mOpenAccessoryReceiver.
         */
        private const val USB_ACTION= "EY_AOA"
        /**
         * 32-byte header that send116 puts in front of the businessId 116 JSON.
         */
        private val  head116 = byteArrayOf(
            0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x32.toByte(),
            0xFF.toByte(), 0xFF.toByte(), 0x00.toByte(), 0x01.toByte(),
            0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(),
            0x00.toByte(), 0x01.toByte(), 0x00.toByte(), 0x00.toByte(),
            0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(),
            0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(),
            0x00.toByte(), 0x00.toByte(), 0x00.toByte(), 0x00.toByte(),
            0x00.toByte(), 0x01.toByte(), 0x00.toByte(), 0x00.toByte())
    }

    fun setAoaLinkListener(aoaLinkListener: AoaLinkListener){
        this.aoaLinkListener=aoaLinkListener
    }

    /**
     * Does nothing without a UsbManager; both receivers are registered before any permission
     * request is made.
     */
    private fun initAoa(){
        mUsbManager?.let {
            mUsbDetachedReceiver = UsbDetachedReceiver(this)
            val usbFilter = IntentFilter(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
            context.registerReceiver(mUsbDetachedReceiver, usbFilter)

            mOpenAccessoryReceiver = OpenAccessoryReceiver(this)
            val permissionIntent = PendingIntent.getBroadcast(context, 0, Intent(USB_ACTION),
                PendingIntent.FLAG_IMMUTABLE)
            val usbFilter2 = IntentFilter(USB_ACTION)
            context.registerReceiver(mOpenAccessoryReceiver, usbFilter2)

            // Only the first listed accessory is used; if there is no list, release runs and
            // nothing is opened.
            mUsbManager!!.accessoryList?.get(0)?.let {
                if (mUsbManager!!.hasPermission(it)) {
                    openAccessory(it)
                }else{
                    mUsbManager!!.requestPermission(it, permissionIntent)
                }
            } ?: run {
                release()
            }
        }
    }

    /**
     * If the descriptor cannot be opened, everything is released and the listener is never called.
     */
    private fun openAccessory(usbAccessory: UsbAccessory){
        if (mUsbManager == null) return
        mParcelFileDescriptor = mUsbManager!!.openAccessory(usbAccessory)
        val descriptor = mParcelFileDescriptor
        if (descriptor == null) {
            release()
            return
        }
        val fileDescriptor = descriptor.fileDescriptor
        mFileInputStream = FileInputStream(fileDescriptor)
        mFileOutputStream = FileOutputStream(fileDescriptor)
        if(isRepeatedUseAoa){
            // Runs off the caller's thread because the reads block; the thread ends quietly
            // without a connected callback if the 116 write fails, a read throws, or the stream
            // ends.
            thread {
                if(send116()>0){
                    val buffer = ByteArray(1024)
                    while (mFileInputStream!=null){
                        var len=0
                        try {
                            len = mFileInputStream!!.read(buffer)
                        }catch (e: Exception) {
                            e.printStackTrace()
                            return@thread
                        }
                        if(len<=0)return@thread
                        // Only reads longer than 32 bytes, the size of head116, are searched for
                        // the 117 reply. For example, a 40-byte read is copied, turned into a
                        // string and checked, while a 20-byte read is dropped and the loop waits
                        // 50 ms.
                        if(len>32){
                            val readBytes = ByteArray(len)
                            System.arraycopy(buffer, 0, readBytes, 0, len)
                            val readString = CommonByteUtil.bytes2String(readBytes)
                            if(readString.contains("{\"businessId\":117}")){
                                aoaLinkListener?.onAoaConnected()
                                return@thread
                            }
                        }else{
                            SystemClock.sleep(50)
                        }
                    }

                }
            }
        }else{
            aoaLinkListener?.onAoaConnected()
        }
    }


    override fun openAccessoryModel(usbAccessory: UsbAccessory) {
        XLog.i("openAccessoryModel")
        openAccessory(usbAccessory)
    }

    /**
     * Only logs; receivers and streams are left as they are.
     */
    override fun openAccessoryError() {
        XLog.i("openAccessoryError")
    }

    /**
     * Detaching tears the link down through the same path used for stream errors.
     */
    override fun usbDetached() {
        XLog.i("usbDetached")
        release()
    }


    /**
     * Returns the bytes read, or -1 when no stream is open or the read fails. A failure also
     * releases the whole link, so later calls keep returning -1 until openAccessory runs again.
     */
    override fun RecvData(index: Int, buff: ByteArray?, length: Int): Int {
        var ret = -1
        val inputStream = mFileInputStream
        try {
            if (inputStream != null) {
                ret = inputStream.read(buff, 0, length)
            }
        } catch (e: Exception) {
            XLog.d("RecvData IOException: $e")
            release()
        }
        return ret
    }

    /**
     * Writes the whole buffer and reports length as the count. It returns -1 when no stream is
     * open or the write fails, and a failure also releases the link.
     */
    override fun SendData(index: Int, buff: ByteArray?, length: Int): Int {
        var ret = -1
        val outputStream = mFileOutputStream
        try {
            if (outputStream != null) {
                outputStream.write(buff)
                ret = length
            }
        } catch (e: Exception) {
            XLog.d("SendData IOException: $e")
            release()
        }
        return ret
    }

    /**
     * Returns SendData's result, so a positive value means the header and JSON were written.
     */
    private fun send116():Int{
        val json116 = JSONObject().put("businessId", 116).toString()
        val bytes116 = CommonByteUtil.string2Bytes(json116)
        val sendByte = CommonByteUtil.mergeByteArray(head116, bytes116)
        return SendData(0,sendByte,sendByte.size)
    }

    /**
     * Each step has its own try, so a receiver that is already unregistered or a stream that fails
     * to close does not stop the remaining cleanup; this lets it run more than once.
     */
    fun release() {
        try {
            context.unregisterReceiver(mOpenAccessoryReceiver)
        }catch (e:Exception){
        }
        try {
            context.unregisterReceiver(mUsbDetachedReceiver)
        }catch (e:Exception){
        }
        try {
            mParcelFileDescriptor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mParcelFileDescriptor = null
        try {
            mFileInputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mFileInputStream = null
        try {
            mFileOutputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mFileOutputStream = null
    }

    /**
     * With bOpen true, it initialises only while charging and turns on the handshake when an
     * accessory is already listed. With bOpen false, it initialises unconditionally and leaves
     * isRepeatedUseAoa unchanged.
     */
    fun checkAndInit(bOpen:Boolean){
        if(bOpen){
            if(InonePowerSaveUtil.isCharging(context)){
                if(hasAccessory()){
                    isRepeatedUseAoa=true
                    initAoa()
                }else{
                    initAoa()
                }
            }
        }else{
            initAoa()
        }
    }

    /**
     * True only when Global.isUsbConnect is false and the manager lists a first accessory; a
     * lookup exception is logged and counts as false.
     */
    private fun hasAccessory(): Boolean {
        if (!Global.isUsbConnect) {
            try {
                val getAccessoryList = mUsbManager?.accessoryList
                val accessory = getAccessoryList?.get(0)
                if (accessory != null) return true
            } catch (e: Exception) {
                XLog.e("getAccessoryList Exception: $e")
            }
        }
        return false
    }


}
