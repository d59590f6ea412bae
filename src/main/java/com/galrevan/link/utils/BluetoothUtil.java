/*
 * Static helpers that query the default Bluetooth adapter: whether one exists and is on, its name,
 * address and state, and lookups among bonded devices by name, address or live connection. Every
 * method fetches BluetoothAdapter.getDefaultAdapter() afresh and returns null or -1 when the
 * device has no adapter. Some methods reach hidden framework members through reflection:
 * getConnectionState on the adapter, isConnected on a device, and the private mService field.
 * These methods return null when those members are missing or a call fails.
 */
package com.galrevan.link.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

public class BluetoothUtil {
	private static final String TAG = BluetoothUtil.class.getSimpleName();
	/**
	 * 是否支持蓝牙
	 * @return 蓝牙状态
	 */
	public static boolean isSupport() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null;
	}	
	/**
	 * 蓝牙是否打开
	 * @return 蓝牙开关状态
	 */	
	public static boolean isEnabled() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}	
	/**
	 * 获得默认的蓝牙
	 * @return 默认的蓝牙
	 */	
	public static BluetoothAdapter getDefaultAdapter() {
		return BluetoothAdapter.getDefaultAdapter();
	}	
	/**
	 * 获得当前的连接的蓝牙
	 * @return 当前的连接的蓝牙
	 */
	public static BluetoothDevice getConnectedBluetoothDevice() {
		// Asks the adapter, through the hidden getConnectionState, for its connection state.
		// Bonded devices are scanned only if it reports STATE_CONNECTED, and the first device
		// whose hidden isConnected returns true is returned. Any reflection or invocation failure
		// is caught and yields null.
		BluetoothDevice connectedDevice = null;
		try {
			Class<BluetoothAdapter> bluetoothAdapterClass = BluetoothAdapter.class;//得到BluetoothAdapter的Class对象
            Method connectionStateMethod = bluetoothAdapterClass.getDeclaredMethod("getConnectionState", (Class<?>[]) null);
            //打开权限
            connectionStateMethod.setAccessible(true);
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null){
                return null;
            }
            int state = (int) connectionStateMethod.invoke(bluetoothAdapter, (Object[]) null);

            if(state == BluetoothAdapter.STATE_CONNECTED){
                // getBondedDevices lists paired devices only, so a connected device that is not
                // bonded is never returned.
                Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
                for(BluetoothDevice device : devices){
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class<?>[]) null);
                    connectionStateMethod.setAccessible(true);
                    boolean isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    if(isConnected) {
						connectedDevice = device;
						break;
					}
                }
            }
			return connectedDevice;
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * 通过蓝牙名字获取已配对的蓝牙设备
	 * @param name 蓝牙名字 	
	 * @return 已配对的蓝牙设备
	 */	
	public static BluetoothDevice getBluetoothDeviceByName(String name) {
		// An empty or null name returns null before the adapter is touched. Otherwise the result
		// is the first bonded device whose name equals the argument exactly, case included, or
		// null if none matches or an exception is caught.
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		BluetoothDevice result = null;
		try {
			Class<BluetoothAdapter> bluetoothAdapterClass = BluetoothAdapter.class;//得到BluetoothAdapter的Class对象
			try {
            Method connectionStateMethod = bluetoothAdapterClass.getDeclaredMethod("getConnectionState",(Class<?>[]) null);
            //打开权限
            connectionStateMethod.setAccessible(true);
			} catch (Exception ignored) {
			}
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (adapter == null){
                return null;
            }
			Set<BluetoothDevice> devices = adapter.getBondedDevices();
			for (BluetoothDevice device : devices) {
				if (name.equals(device.getName())) {
					result = device;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}	
	/**
	 * 通过蓝牙地址获取已配对的蓝牙设备
	 * @param address 蓝牙地址
	 * @return 已配对的蓝牙设备
	 */	
	public static BluetoothDevice getBluetoothDeviceByAddress(String address) {
		// Same lookup as by name, but compared against getAddress() with an exact, case-sensitive
		// string match, so the caller must pass the address in the adapter's own format.
		if (TextUtils.isEmpty(address)) {
			return null;
		}
		BluetoothDevice result = null;
		try {
			Class<BluetoothAdapter> bluetoothAdapterClass = BluetoothAdapter.class;//得到BluetoothAdapter的Class对象
			try {
            Method connectionStateMethod = bluetoothAdapterClass.getDeclaredMethod("getConnectionState",(Class<?>[]) null);
            //打开权限
            connectionStateMethod.setAccessible(true);
			} catch (Exception ignored) {
			}
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (adapter == null){
                return null;
            }
			Set<BluetoothDevice> devices = adapter.getBondedDevices();
			for (BluetoothDevice device : devices) {
				if (address.equals(device.getAddress())) {
					result = device;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}	
	/**
	 * 蓝牙名字
	 * @return 蓝牙名字
	 */	
	public static String getBluetoothName() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter==null){
        	return null;
		}
        return mBluetoothAdapter.getName();
	}	
	/**
	 * 蓝牙地址
	 * @return 蓝牙地址
	 */	
	public static String getBluetoothAddress() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter==null){
        	return null;
		}
        return mBluetoothAdapter.getAddress();
	}	
	/**
	 * 通过反射得到蓝牙地址
	 * @return 蓝牙地址
	 */	
	public static String getBluetoothAddressByReflection(){
	    // Reads the adapter's private mService field and calls getAddress on that object
	    // reflectively. Null is returned when the field holds null, when the call returns null, or
	    // when one of the caught reflection exceptions occurs.
	    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	    if (bluetoothAdapter == null) {
	        return null;
	    }
	    try {
	        Field mServiceField = BluetoothAdapter.class.getDeclaredField("mService");
	        mServiceField.setAccessible(true);
	        
	        Object btManagerService = mServiceField.get(bluetoothAdapter);
	        
	        if (btManagerService != null) {
	            // getMethod finds only public methods of the service object's class. A missing
	            // method throws NoSuchMethodException, caught below, rather than returning null.
	            Method getAddress = btManagerService.getClass().getMethod("getAddress");
	            if(getAddress!=null){
	            	Object ret = getAddress.invoke(btManagerService);
	            	if(ret!=null){
	            		return ret.toString();
	            	}
	            }
	            
	        }
	    } catch (NoSuchFieldException e) {
	        e.printStackTrace();
	    } catch (IllegalAccessException e) {
	        e.printStackTrace();
	    } catch (NoSuchMethodException e) {
	        e.printStackTrace();
	    } catch (InvocationTargetException e) {
	        e.printStackTrace();
	    }
	    return null;
	}	
	/**
	 * 蓝牙状态
	 * @return 蓝牙状态
	 */	
	public static int getBluetoothState(){
        // -1 lies outside the adapter state constants, so callers can tell "no adapter" apart from
        // any real state.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter==null){
        	return -1;
		}
		mBluetoothAdapter.getAddress();
        return mBluetoothAdapter.getState();
	}
	//    BluetoothAdapter.STATE_OFF     10
	//    BluetoothAdapter.STATE_ON      12
	//    BluetoothAdapter.STATE_TURNING_OFF     13
	//    BluetoothAdapter.STATE_TURNING_ON      11	
	/**
	 * 蓝牙状态转换为文字描述
	 * @param state 蓝牙状态
	 * @return 蓝牙状态文字描述
	 */
	public static String bluetoothStateToString(int state){
		// Only the four power states listed above map to a description; -1 from getBluetoothState
		// and any other value return UNKNOW.
		String stateString = "UNKNOW";
		switch (state) 
		{
			case BluetoothAdapter.STATE_OFF:
				stateString = "蓝牙已经关闭";
				break;
			case BluetoothAdapter.STATE_ON:
				stateString = "蓝牙已经打开";
				break;
			case BluetoothAdapter.STATE_TURNING_OFF:
				stateString = "蓝牙正在关闭";
				break;
			case BluetoothAdapter.STATE_TURNING_ON:
				stateString = "蓝牙正在打开";
				break;
			default :
				break;
		}
	    return stateString;
	}
}
