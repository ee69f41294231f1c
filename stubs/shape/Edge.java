package shape;

import com.google.android.material.shape.EdgeTreatment;

/** Material's default (straight) EdgeTreatment; kind 0. */
public final class Edge extends EdgeTreatment {
    public Edge(int kind) {
    }
}
