package app.perf;

import performance.Performance;

/**
 * Implemented by PerfComponent, which wires Performance from a PerfModule.
 */
public interface PerfProvider {

  Performance getPerformance();
}
