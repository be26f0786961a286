/*
 * Starts BSXService with the "CH_NOTI" action when a broadcast arrives while a connected network
 * exists. The canStartService flag lets a run of connected broadcasts start it only once, until a
 * broadcast with no connected network resets the flag.
 */
package com.calmerix.transportregion.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.calmerix.transportregion.service.BSXService;

public class NetworkStateReceiver extends BroadcastReceiver{
	/**
	 * Held on this receiver object, so the once-per-connection guard only spans broadcasts
	 * delivered to this same instance.
	 */
	public boolean canStartService = true;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.e("BSX","on receive networkStateReceiver"); 
		ConnectivityManager cm =
		        (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network counts as disconnected and takes the reset branch.
		if(activeNetwork!=null&&activeNetwork.isConnected()){
			//Start BSX
			if(canStartService){
				canStartService = false;
				Intent i = new Intent(context,BSXService.class);
				i.setAction("CH_NOTI");
				context.startService(i);
			}
		}else{
			// With no connected network the flag resets, so the next connection starts the service
			// again.
			canStartService = true;
		}
				
	}

}
