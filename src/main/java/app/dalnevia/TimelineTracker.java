/*
 * Builds a tree of interceptor timings, using SystemClock.uptimeMillis for each start and end
 * time. pushInterceptor opens a node as a child of the current one and descends into it, and
 * endCurrent, endUntil or endAll close nodes and climb back to their parents. flattenNodes walks
 * the tree once, computes each node's time minus its children's times, and caches the resulting
 * list. formatTimes and toTimeMap render that cached list, so all nodes should be ended before
 * either is first called.
 */
package app.dalnevia;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import okhttp3.Interceptor;

public class TimelineTracker {

    /**
     * Once flattenNodes has filled this cache, later pushes and ends no longer show up in the
     * output.
     */
    public List<TimelineNode> flatNodes;

    public TimelineNode current;

    public TimelineNode root;


    public String formatTimes() {
        StringBuilder builder = new StringBuilder();
        for (TimelineNode node : flattenNodes()) {
            // Nodes with a negative exclusive time are left out, and the trailing comma is removed
            // below, so an empty tree yields an empty string.
            if (node.exclusiveTime >= 0) {
                builder.append(node.interceptor.getClass().getName());
                builder.append(":");
                builder.append(node.exclusiveTime);
                builder.append(",");
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }


    public void pushInterceptor(Interceptor interceptor) {
        TimelineNode node = new TimelineNode();
        node.interceptor = interceptor;
        node.startTime = SystemClock.uptimeMillis();
        if (current == null) {
            // Whenever no node is open, including after the first root has ended, the new node
            // becomes the root.
            root = current = node;
        } else {
            current.children.add(node);
            node.parent = current;
            current = node;
        }
    }

    public TimelineNode getCurrent() {
        return current;
    }

    public Map<String, Long> toTimeMap() {
        Map<String, Long> timings = new HashMap<>();

        for (TimelineNode node : flattenNodes()) {
            if (node.exclusiveTime >= 0) {
                // Nodes of the same interceptor class share one key, so the later one in pre-order
                // overwrites the earlier.
                String name = node.interceptor.getClass().getName();
                timings.put(name, node.exclusiveTime);
            }
        }

        return timings;
    }

    public void endCurrent() {
        // Requires an open node; with current null this throws a NullPointerException.
        current.endTime = SystemClock.uptimeMillis();
        current = current.parent;
    }

    public TimelineNode getRoot() {
        return root;
    }

    public List<TimelineNode> flattenNodes() {
        if (flatNodes != null) {
            return flatNodes;
        }
        List<TimelineNode> res = new ArrayList<>();
        if (root != null) {
            Stack<TimelineNode> nodeStack = new Stack<>();
            nodeStack.push(root);
            // Children are pushed in reverse order so they pop in their original order, which
            // gives a pre-order list with each parent before its children.
            while (!nodeStack.isEmpty()) {
                TimelineNode node = nodeStack.pop();
                if (node != null) {
                    res.add(node);
                    // Example: a parent spanning 0 to 100 with children spanning 10 to 40 and 50
                    // to 70 gets 100 - 30 - 20 = 50.
                    node.exclusiveTime = node.endTime - node.startTime;
                    for (int i = node.children.size() - 1; i >= 0; i--) {
                        TimelineNode child = node.children.get(i);
                        node.exclusiveTime -= (child.endTime - child.startTime);
                        nodeStack.push(child);
                    }
                }
            }
        }
        flatNodes = res;
        return res;
    }


    public void endAll() {
        // Closes every open node up to and including the root, leaving current null.
        while (current != null) {
            current.endTime = SystemClock.uptimeMillis();
            current = current.parent;
        }
    }

    public void endUntil(Interceptor interceptor) {
        // Nodes are matched by identity; the node for the given interceptor stays open as current,
        // and if no such node is found every node is closed as in endAll.
        while (current != null && current.interceptor != interceptor) {
            current.endTime = SystemClock.uptimeMillis();
            current = current.parent;
        }
    }


    public static class TimelineNode {
        public Interceptor interceptor;
        public TimelineNode parent;
        public List<TimelineNode> children;
        public long startTime;
        public long endTime;
        public long exclusiveTime;// exclusive times of its own


        /**
         * The children list is created here, so it is never null for code that walks the tree.
         */
        public TimelineNode() {
            children = new ArrayList<>();
        }
    }
}
