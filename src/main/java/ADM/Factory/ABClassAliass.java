/*
 * Holds static lookup tables, each pairing a short alias string with a Class literal, and labels
 * every table in its own comment as being for parsing. There is one table per description domain:
 * menus, services, printing, table definitions, data dictionaries, resources, class descriptions,
 * style descriptions, UI views and others. Each entry is a new ABClassAliasName built from the
 * alias and the class, in that order. The arrays are public static and not final, so every caller
 * reads the same array objects, and any code can replace or overwrite them.
 */
package ADM.Factory;

import ADM.BTB.MSGdesRoot;
import ADM.BTB.USFieldBTB;
import ADM.BTB.USGroupDes;
import ADM.DSD.UBClzDSD;
import ADM.DSD.UBFieldDSD;
import ADM.DSD.UBStyleDes;
import ADM.TD.PMTableDes;
import ADM.TD.PMTableFieldDes;
import ADM.ViewDes.Chart.base.UBVDChart;
import ADM.ViewDes.UBShowItemOrder;
import ADM.ViewDes.UBVDCPSgroup;
import ADM.ViewDes.UBVDCPSmc;
import ADM.ViewDes.UBVDCPSsash;
import ADM.ViewDes.UBVDCPSsw;
import ADM.ViewDes.UBVDCPStab;
import ADM.ViewDes.UBVDCPStoolsBar;
import ADM.ViewDes.UBVDGUIbrowser;
import ADM.ViewDes.UBVDGUIbutton;
import ADM.ViewDes.UBVDGUIcalendar;
import ADM.ViewDes.UBVDGUIccombo;
import ADM.ViewDes.UBVDGUIchar;
import ADM.ViewDes.UBVDGUIcheckButton;
import ADM.ViewDes.UBVDGUIchecks;
import ADM.ViewDes.UBVDGUIcombo;
import ADM.ViewDes.UBVDGUIdlgCombo;
import ADM.ViewDes.UBVDGUIlable;
import ADM.ViewDes.UBVDGUIoleRtext;
import ADM.ViewDes.UBVDGUIqvo;
import ADM.ViewDes.UBVDGUIstyText;
import ADM.ViewDes.UBVDGUItable;
import ADM.ViewDes.UBVDGUItext;
import ADM.ViewDes.UBVDGUItree;
import ADM.ViewDes.UBVDUCV;
import ADM.ViewDes.UBVDWV;
import ADM.ViewDes.UBWDGridData;
import ADM.ViewDes.UBWDLayoutFill;
import ADM.ViewDes.UBWDLayoutGrid;
import ADM.ViewDes.UBWDLayoutRow;
import ADM.ViewDes.UBWDLayoutStack;
import ADM.ViewDes.UBWindowAtt;
import ADM.co.PMCODGroup;
import ADM.co.PMCODItem;
import ADM.co.PMCODRoot;
import ADM.co.PMCoGroup;
import ADM.co.PMCoRecord;
import ADM.co.PMCoRoot;
import ADM.co.TreeConfigObjNode;
import ADM.co.TreeConfigObjRoot;
import ADM.md.PMClazConstructorNode;
import ADM.md.PMClazFieldCateNode;
import ADM.md.PMClazFieldNode;
import ADM.md.PMClazMethodCateNode;
import ADM.md.PMClazMethodNode;
import ADM.md.PMClazParamNode;
import ADM.md.PMClzDesRoot;
import ADM.md.PMDataDictionaryNode;
import ADM.md.PMDataDictionaryRoot;
import ADM.md.PMDataElementNode;
import ADM.md.PMDataElementRoot;
import ADM.md.PMDataTypeNode;
import ADM.md.PMDataTypeRoot;
import ADM.md.PMHelpContent;
import ADM.md.PMMenuNode;
import ADM.md.PMMenuRoot;
import ADM.md.PMNamingDictionaryNode;
import ADM.md.PMNamingDictionaryRoot;
import ADM.md.PMResourceIco;
import ADM.md.PMResourceImage;
import ADM.md.PMResourceRoot;
import ADM.md.PMResourceText;
import ADM.md.PMSerachReplace;
import ADM.md.PMServiceDataGroup;
import ADM.md.PMServiceDataItem;
import ADM.md.PMServiceRoot;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;
import ADM.po.AFComboObj;
import ADM.prt.PMPrintDesRoot;
import ADM.prt.PMPrintImageDes;
import ADM.prt.PMPrintItemDes;
import ADM.prt.PMPrintItemsDes;
import ADM.prt.PMPrinterDes;
import ADM.prt.PMPrinterDesRoot;
import ADM.prt.PMprpGroup;
import ADM.prt.PMprpItem;
import ADM.prt.PMprpRoot;
import ADM.qvc.PMQVCDesNode;
import ADM.qvc.PMQVCDesRoot;
import ADM.qvc.PMQVODesNode;
import ADM.qvc.PMQVODesRoot;

/**
 * The class holds only static array fields and no methods, so it is used through its fields, such
 * as ABClassAliass.MDclzAlias. No alias string repeats within any one array. Some aliases repeat
 * across arrays with the same target class: Cor maps to PMCoRoot in both the TCO and CO tables.
 * UIoleRt, UIstyText, UIqvo, UIchr, UIchecks, UIcld, LOgrid, LOfill, LOrow, LOstack, LOGD and LOWA
 * map to the same classes in both the Dsd and UID tables. The same class can also carry different
 * aliases in different arrays, as UBVDGUIbutton is UIbutton in Dsd but Button in UID. EPSclzAlias
 * is a zero-length array, so a loop over it runs no iterations. When adding an entry, keep its
 * alias distinct from the others already in that array.
 */
public class ABClassAliass {

	
	// ----------------TCO别名定义----解析用 ------
	public static ABClassAliasName[] TCOclzAlias = {
		new ABClassAliasName("Tcor", TreeConfigObjRoot.class),
		new ABClassAliasName("Tcon", TreeConfigObjNode.class),
		new ABClassAliasName("Cor", PMCoRoot.class)
	};
	
	// ----------------MM别名定义----解析用 ------
	public static ABClassAliasName[] MMclzAlias = {
		new ABClassAliasName("MMr", PMMenuRoot.class),
		new ABClassAliasName("MMn", PMMenuNode.class)
	};
	
	// ----------------SV别名定义----解析用 ------
	public static ABClassAliasName[] SVclzAlias = {
		new ABClassAliasName("SVr", PMServiceRoot.class),
		new ABClassAliasName("SVdg", PMServiceDataGroup.class),
		new ABClassAliasName("SVdi", PMServiceDataItem.class)
	};
	
	// ----------------HP别名定义----解析用 ------
	public static ABClassAliasName[] HPclzAlias = {
		new ABClassAliasName("HPr", PMHelpContent.class)
	};
	 
	
	// ----------------PRP别名定义----解析用 ------
	public static ABClassAliasName[] PRPclzAlias = {
		new ABClassAliasName("Ppr", PMprpRoot.class),
		new ABClassAliasName("Ppg", PMprpGroup.class),
		new ABClassAliasName("Ppi", PMprpItem.class),
	};
	
	// ----------------COD别名定义----解析用 ------
	public static ABClassAliasName[] CODclzAlias = {
		new ABClassAliasName("Codr", PMCODRoot.class),
		new ABClassAliasName("Codg", PMCODGroup.class),
		new ABClassAliasName("Codi", PMCODItem.class)
	};
	 
	// ----------------CO别名定义----解析用 ------
	public static ABClassAliasName[] COclzAlias = {
		new ABClassAliasName("Cor", PMCoRoot.class),
		new ABClassAliasName("Cog", PMCoGroup.class),
		new ABClassAliasName("Core", PMCoRecord.class)
	};
	 
	// ----------------MSG别名定义----解析用 ------
	public static ABClassAliasName[] MSGclzAlias = {
		new ABClassAliasName("MSGr", MSGdesRoot.class),
		new ABClassAliasName("MSGb", USFieldBTB.class),
		new ABClassAliasName("MSGd", USGroupDes.class)
	};
	
	// ----------------Qvc别名定义----解析用 ------
	public static ABClassAliasName[] QVCclzAlias = {
		new ABClassAliasName("Qvcr", PMQVCDesRoot.class),
		new ABClassAliasName("Qvcn", PMQVCDesNode.class),
		new ABClassAliasName("Qvor", PMQVODesRoot.class),
		new ABClassAliasName("Qvon", PMQVODesNode.class)
	};
	
	// ----------------Printer别名定义----解析用 ------
	public static ABClassAliasName[] PrinterclzAlias = {
		new ABClassAliasName("Pprd", PMPrinterDesRoot.class),
		new ABClassAliasName("Ppd", PMPrinterDes.class)
	};
	
	// ----------------EPS别名定义----解析用 ------
	public static ABClassAliasName[] EPSclzAlias = {};
	 
	// ----------------PRT别名定义----解析用 ------
	public static ABClassAliasName[] PRTclzAlias = {
		new ABClassAliasName("Ppdr", PMPrintDesRoot.class),
		new ABClassAliasName("Ppgd", PMPrintImageDes.class),
		new ABClassAliasName("Ppmd", PMPrintItemDes.class),
		new ABClassAliasName("Ppmsd", PMPrintItemsDes.class)
	};
	
	// ----------------TD别名定义----解析用 ------
	public static ABClassAliasName[] TDclzAlias = {
		new ABClassAliasName("Ptd", PMTableDes.class),
		new ABClassAliasName("Ptf", PMTableFieldDes.class)
	}; 
	
	// ----------------StandardCode别名定义----解析用 ------
	public static ABClassAliasName[] StandardCodeclzAlias = {
		new ABClassAliasName("SCr", PMStandardCodeRoot.class),
		new ABClassAliasName("SCn", PMStandardCodeNode.class)
	};
	
	// ----------------MD别名定义----解析用 ------
	public static ABClassAliasName[] MDclzAlias = {
		new ABClassAliasName("Ddr", PMDataDictionaryRoot.class),
		new ABClassAliasName("Ddn", PMDataDictionaryNode.class),
		new ABClassAliasName("Der", PMDataElementRoot.class),
		new ABClassAliasName("Den", PMDataElementNode.class),
		new ABClassAliasName("Dtr", PMDataTypeRoot.class),
		new ABClassAliasName("Dtn", PMDataTypeNode.class),
		new ABClassAliasName("Ndr", PMNamingDictionaryRoot.class),
		new ABClassAliasName("Ndn", PMNamingDictionaryNode.class)
	};
	
	// ----------------Resource别名定义----解析用 ------
	public static ABClassAliasName[] ResourceclzAlias = {
		new ABClassAliasName("RPr", PMResourceRoot.class),
		new ABClassAliasName("RPn", PMResourceText.class),
		new ABClassAliasName("RPm", PMResourceImage.class),
		new ABClassAliasName("RPi", PMResourceIco.class),
		new ABClassAliasName("RPs", PMSerachReplace.class)
	};
	 
	// ----------------ClzDes别名定义----解析用 ------
	public static ABClassAliasName[] ClzDesclzAlias = {
		new ABClassAliasName("Cr", PMClzDesRoot.class),
		new ABClassAliasName("Cfn", PMClazFieldNode.class),
		new ABClassAliasName("Cmn", PMClazMethodNode.class),
		new ABClassAliasName("Cpn", PMClazParamNode.class),
		new ABClassAliasName("Ccn", PMClazConstructorNode.class),
		new ABClassAliasName("Cfcn", PMClazFieldCateNode.class),
		new ABClassAliasName("Cmcn", PMClazMethodCateNode.class)
	};
	
	// ----------------Dsd别名定义----解析用 ------
	public static ABClassAliasName[] DsdclzAlias = {
		new ABClassAliasName("DSDr", UBClzDSD.class),
		new ABClassAliasName("DSDn", UBStyleDes.class),
		new ABClassAliasName("FDSD", UBFieldDSD.class),
		new ABClassAliasName("UItext", UBVDGUItext.class),
		new ABClassAliasName("UIoleRt", UBVDGUIoleRtext.class),
		new ABClassAliasName("UIstyText", UBVDGUIstyText.class),
		new ABClassAliasName("UIqvo", UBVDGUIqvo.class),
		new ABClassAliasName("UIchar",UBVDGUIchar.class),
		new ABClassAliasName("UIbutton", UBVDGUIbutton.class),	
		new ABClassAliasName("UIchkbtn", UBVDGUIcheckButton.class),	
		new ABClassAliasName("UIcombo", UBVDGUIcombo.class),
		new ABClassAliasName("UIccombo", UBVDGUIccombo.class),
		new ABClassAliasName("UIdlgCombo", UBVDGUIdlgCombo.class),
		new ABClassAliasName("UIlable", UBVDGUIlable.class),
		new ABClassAliasName("UItable", UBVDGUItable.class),
		new ABClassAliasName("UItree", UBVDGUItree.class),
		new ABClassAliasName("UIchr", UBVDChart.class),
		new ABClassAliasName("UIchecks", UBVDGUIchecks.class),
		new ABClassAliasName("UIcld", UBVDGUIcalendar.class),
		new ABClassAliasName("LOgrid", UBWDLayoutGrid.class),
		new ABClassAliasName("LOfill", UBWDLayoutFill.class),
		new ABClassAliasName("LOrow", UBWDLayoutRow.class),
		new ABClassAliasName("LOstack", UBWDLayoutStack.class),
		new ABClassAliasName("LOGD", UBWDGridData.class),
		new ABClassAliasName("CO", AFComboObj.class),
		new ABClassAliasName("LOWA", UBWindowAtt.class)
	};
	
	// ----------------UID别名定义----解析用 ------
	public static ABClassAliasName[] UIDclzAlias = {
		new ABClassAliasName("UIDr", UBVDUCV.class),
		new ABClassAliasName("WV", UBVDWV.class),
		new ABClassAliasName("Group", UBVDCPSgroup.class),
		new ABClassAliasName("TBar", UBVDCPStoolsBar.class),
		new ABClassAliasName("MC", UBVDCPSmc.class),
		new ABClassAliasName("Sash", UBVDCPSsash.class),
		new ABClassAliasName("SW", UBVDCPSsw.class),
		new ABClassAliasName("Tab", UBVDCPStab.class),
		new ABClassAliasName("Button", UBVDGUIbutton.class),	 
		new ABClassAliasName("Ccombo", UBVDGUIccombo.class),
		new ABClassAliasName("DlgCombo", UBVDGUIdlgCombo.class),
		new ABClassAliasName("Lable", UBVDGUIlable.class),		 
		new ABClassAliasName("Table", UBVDGUItable.class),
		new ABClassAliasName("Tree", UBVDGUItree.class),		 
		new ABClassAliasName("ChkButton", UBVDGUIcheckButton.class),		
		new ABClassAliasName("Combo", UBVDGUIcombo.class),
		new ABClassAliasName("Text", UBVDGUItext.class),
		new ABClassAliasName("Browser", UBVDGUIbrowser.class),		
		new ABClassAliasName("UIoleRt", UBVDGUIoleRtext.class),
		new ABClassAliasName("UIstyText", UBVDGUIstyText.class),
		new ABClassAliasName("UIqvo", UBVDGUIqvo.class),
		new ABClassAliasName("UIchr", UBVDChart.class),
		new ABClassAliasName("UIchecks", UBVDGUIchecks.class),
		new ABClassAliasName("UIcld", UBVDGUIcalendar.class),
		new ABClassAliasName("LOgrid", UBWDLayoutGrid.class),
		new ABClassAliasName("LOfill", UBWDLayoutFill.class),
		new ABClassAliasName("LOrow", UBWDLayoutRow.class),
		new ABClassAliasName("LOstack", UBWDLayoutStack.class),
		new ABClassAliasName("LOGD", UBWDGridData.class),
		new ABClassAliasName("SIO", UBShowItemOrder.class),
		new ABClassAliasName("LOWA", UBWindowAtt.class)
	};
	
	

}
