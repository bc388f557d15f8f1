/*
 * Diagram element that holds an untyped list of nodes and a list of italic lines, with a simple
 * dirty flag.
 */
package ADM.prt;

import java.util.ArrayList;
import java.util.List;

public class PMPrintDiagramDes extends PMPrintElementDes {

	public static String PROP_POINT = "Point";

	private boolean dirty = false;

	protected List nodes = new ArrayList();

	protected List<PMPrintItalicLineDes> lines = new ArrayList<PMPrintItalicLineDes>();

	public List<PMPrintItalicLineDes> getLines() {
		return lines;
	}

	public void setLines(List<PMPrintItalicLineDes> lines) {
		this.lines = lines;
	}

	/**
	 * Adding a line neither fires a change nor sets the dirty flag.
	 */
	public void addLine(PMPrintItalicLineDes line) {
		lines.add(line);
	}

	public List getNodes() {
		return nodes;
	}

	/**
	 * Replacing the whole node list fires a structure change named PROP_POINT, while addNode only
	 * sets the dirty flag and fires nothing.
	 */
	public void setNodes(List<PMPrintElementDes> points) {
		this.nodes = points;
		this.fireStructureChange(PROP_POINT, this.nodes);
	}

	public void addNode(Object point) {
		nodes.add(point);
		setDirty(true);
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
