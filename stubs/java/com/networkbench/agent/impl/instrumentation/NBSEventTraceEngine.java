package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for the NetworkBench (Tingyun) agent's event tracer, whose calls the bytecode agent
 * left in the code. The agent is not served by any registry; these calls do nothing.
 */
public class NBSEventTraceEngine {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onItemClickEnter(View view, int position, Object listener) {
    }

    public static void onItemClickExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
