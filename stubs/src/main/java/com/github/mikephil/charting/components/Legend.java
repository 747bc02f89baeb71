/*
 * Stand-in for MPAndroidChart (not served): the chart's legend, drawn only when enabled.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
