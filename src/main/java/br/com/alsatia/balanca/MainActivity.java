/*
 * Android entry activity that relies entirely on Capacitor's bridge activity.
 */
package br.com.alsatia.balanca;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
