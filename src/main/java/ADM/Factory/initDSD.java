/*
 * Builds and stores the form descriptions that the editors for a group of metadata classes read.
 * Each crt method creates one UBClzDSD for a single class and hangs one or more UBStyleDes styles
 * under it. It fills each style with UBFieldDSD entries that carry a control description, then
 * hands the finished tree to prmFct.save. For most builders the class identity is taken from the
 * Class object through getPackageName and getPureClassName, and setGUID copies the Ap and ID parts
 * of the GUID that the factory returns for that class name. A few builders set fixed codes and
 * write the ID directly instead. main sets a user ID and then runs ten of the builders in a fixed
 * order; the only state they share is the static prmFct factory and that user.
 */
package ADM.Factory;

import ADM.DSD.UBClzDSD;
import ADM.DSD.UBFieldDSD;
import ADM.DSD.UBStyleDes;
import ADM.ViewDes.UBVDGUIbutton;
import ADM.ViewDes.UBVDGUIccombo;
import ADM.ViewDes.UBVDGUIcheckButton;
import ADM.ViewDes.UBVDGUIcombo;
import ADM.ViewDes.UBVDGUIdlgCombo;
import ADM.ViewDes.UBVDGUItext;
import ADM.ViewDes.UBWDGridData;
import ADM.ViewDes.UBWindowAtt;
import ADM.md.PMClzDesRoot;
import ADM.md.PMResourceRoot;
import ADM.md.PMResourceText;
import ADM.md.PMStandardCodeNode;
import ADM.md.PMStandardCodeRoot;

import AF.po.AFAppInfo;
import AF.ut.AFUtility;

import cn.dravotec.pf.ParmFactory;

import java.util.List;

import sgi.basePo.ABPFUtility;

/**
 * All members are static and the constructor is private, so the class serves as a set of builder
 * steps, not as an object. Each builder is self-contained: it creates its own dsd, fills it, and
 * saves it before returning.
 */
public class initDSD {
    private static boolean init = false;
    
    /**
     * The one factory every builder uses, for two jobs. getDSDbyClzName returns the GUID string
     * for a fully qualified class name before the build, and save persists the finished dsd after
     * it. The field is bound once, from ParmFactory.Factory, when the class loads, so all builders
     * in one run talk to the same factory instance.
     */
    private static IABParmFactory prmFct = ParmFactory.Factory;
    private initDSD() { }
    /**
     * 创建并保存各类的DSD
     * @throws java.lang.Exception 异常
     */
    public static void main(String[] args) throws Exception {
        // Progress markers go to standard output only. If any builder throws, the exception leaves
        // main before End and OK are printed. DSDs saved by earlier builders stay saved, and the
        // builders after the failing one never run.
        System.out.println("Start .......");
        // The user ID is set to init on the shared AFAppInfo before any DSD is built or saved.
        // Every call into prmFct during this run therefore happens while that ID is in place.
        AFAppInfo.Info.getUser().setID("init");
        // The builders run in this fixed sequence. In this code none of them passes data to the
        // next, so the order mainly decides which DSDs are already stored when a later step fails.
        crtUBClzDSD();
        crtUBStyleDSD();
        crtUBFieldDSD();
        crtPMClzDesRootDSD();
        crtStandardCodeRootDSD();
        crtStandardCodeNodeDSD();
        crtUBVDGUIbuttonDSD();
        crtUBVDGUItextDSD();
        crtResourceRootDSD();
        crtResourceNodeDSD();
        System.out.println("End .......");
        System.out.println("OK!");
    }
    /**
     * Builds the DSD for PMClzDesRoot with two styles, Main and SelectClz, that both receive dsd
     * as their first constructor argument. Main covers identity, description and audit fields;
     * SelectClz is a four-field set. One save at the end writes the whole tree, so an exception
     * anywhere before it leaves nothing from this method stored.
     */
    static void crtPMClzDesRootDSD() throws Exception {
        // The third constructor argument is empty here, while several other builders pass MD. The
        // style constructors use the same slot with empty, SD or MD.
        UBClzDSD dsd = new UBClzDSD(null, "类描述根节点的DSD", "");
        // SysCode and SC are derived from the Class object rather than typed as literals, so a
        // rename or package move of PMClzDesRoot is picked up automatically. For
        // ADM.md.PMClzDesRoot the two values become ADM.md and PMClzDesRoot.
        dsd.setSysCode(getPackageName(PMClzDesRoot.class));
        dsd.setSC(getPureClassName(PMClzDesRoot.class));
        // The GUID is looked up by the fully qualified name from getName, not by the SC set just
        // above. For this class the lookup key is ADM.md.PMClzDesRoot, while the stored SC is
        // PMClzDesRoot.
        setGUID(dsd, prmFct.getDSDbyClzName(PMClzDesRoot.class.getName()));
        UBStyleDes sty = new UBStyleDes(dsd,"类描述根类的DSD",  "");
        // Each brace block below builds one field in isolation. The locals f and gui are scoped to
        // their block, so the same names are reused for every field without reaching the previous
        // field's control. Every block follows the same steps: set SC, set SNo, build and
        // configure the control, attach it with setCtl, then append the field with addChilder.
        sty.setSC("Main");{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SysCode");
            f.setSNo(1);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            // The label set here belongs to the control. The field's own text is filled in later
            // by the relabel loop, after every field has been added.
            gui.setText("包名");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(10);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("类名");
            gui.setAnn("源代码中的类名");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(40);
            // Type uses a read-only combo instead of a text box. Its choice list is identified
            // only by the CGUID key SC4, which most Type combos in this class share.
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Name");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("类的名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(60);
            // The UBWDGridData given to setGd carries the layout for this one control. Only HSpan
            // is set on it, so every other layout value is whatever a fresh UBWDGridData holds.
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(70);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            // Multi and Wrap make the annotation a wrapping multi-line box. The grid data below
            // gives it HSpan 3, VSpan 1, WHint 100 and HHint 2. Most Ann fields in this class
            // repeat this block, and many of the later ones use HHint 3.
            gui.setMulti(true);
            gui.setWrap(true);
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(2);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("GUID");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("GUID");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Author");
            f.setSNo(90);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Mender");
            f.setSNo(100);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("CDate");
            f.setSNo(110);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("MDate");
            f.setSNo(120);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SaveTime");
            f.setSNo(130);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改次数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        // This loop overwrites each field's own text with its SC, so in the stored DSD the field
        // text equals the property code, such as Name or CDate. The readable label lives only on
        // the control. Any field added after the loop keeps its earlier text. Each child is cast
        // to UBFieldDSD, so a child of another type would throw ClassCastException.
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        // sty is reassigned to a new style built on the same dsd. Main is no longer reachable
        // through this variable, so any further changes to Main must be made before this line.
        sty = new UBStyleDes(dsd,"标准代码节点或叶子的CAT组描述",  "SD");
        // In SelectClz the class name field SC gets SNo 0, ahead of SysCode at 1, while in Main
        // SysCode comes first with 1 and SC follows with 10.
        sty.setSC("SelectClz");{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("类名");
            // This annotation text matches the one on the semantic-code field in
            // crtStandardCodeNodeDSD. It is written here a second time as a separate literal, not
            // shared.
            gui.setAnn("它代表该代码的含义\n它是稳定的,允许写死在代码中");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SysCode");
            f.setSNo(1);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("包名");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            gui.setText("名  称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(70);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);
            gui.setWrap(true);
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(2);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        // fs is reused for the second style, so it now lists only SelectClz's four fields. Main's
        // fields were already relabelled by the earlier loop.
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        // Both styles and all their fields are persisted by this one call on dsd. Nothing is saved
        // per style.
        prmFct.save(dsd);
    }
    /**
     * Builds the DSD for PMResourceRoot with a single Main style. The style covers identity,
     * language code, description, size, depth and audit fields, and follows the same build,
     * relabel and save sequence as the other builders.
     */
    static void crtResourceRootDSD() throws Exception {
        UBClzDSD dsd = new UBClzDSD(null, "资源文件根节点的DSD", "MD");
        dsd.setSysCode(getPackageName(PMResourceRoot.class));
        dsd.setSC(getPureClassName(PMResourceRoot.class));
        setGUID(dsd, prmFct.getDSDbyClzName(PMResourceRoot.class.getName()));
        
        UBStyleDes sty = new UBStyleDes(dsd,"资源文件根节点的DSD",  "");
        sty.setSC("Main");{
            // SysCode has no setSNo call, so it keeps whatever SNo a new UBFieldDSD starts with.
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SysCode");
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("系统代码");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(1);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("语种代码");
            
            // The annotation tells users that SC holds a language code, with 000 marking the
            // standard resource set. This builder only records that text; it checks no value.
            gui.setAnn("它是该资源的语种代码，\n000代表标准资源");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(1);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("节点类型");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Name");
            f.setSNo(2);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("资源名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(3);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(4);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);
            gui.setWrap(true);
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(2);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            // AllNodeAmt, labelled as the total of resource items, and Deep, labelled as hierarchy
            // depth, are read-only displays in the same way as the audit fields that follow.
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("AllNodeAmt");
            f.setSNo(6);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("总资源项");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Deep");
            f.setSNo(5);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("层级深度");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("GUID");
            f.setSNo(6);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("GUID");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            // Author, Mender, CDate, MDate and SaveTime form an audit block of read-only text
            // boxes. The same five property codes also close the Main styles of PMClzDesRoot,
            // PMStandardCodeRoot and UBClzDSD, and the CAT style of PMStandardCodeRoot.
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Author");
            f.setSNo(10);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Mender");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("CDate");
            f.setSNo(30);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("MDate");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SaveTime");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改次数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        // As in the other builders, only the field text changes here. The labels placed on the
        // controls above are left as they are.
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    /**
     * 创建资源文件对象节点或叶子的DSD
     * @throws java.lang.Exception 异常
     */
    static void crtResourceNodeDSD() throws Exception {
        // One Main style holds six fields: resource code, the value for the current language,
        // display name, two category fields St1 and St2, and an annotation. The DSD is then
        // relabelled and saved like the others.
        UBClzDSD dsd = new UBClzDSD(null, "资源文件对象节点或叶子的DSD", "MD");
        dsd.setSysCode(getPackageName(PMResourceText.class));
        dsd.setSC(getPureClassName(PMResourceText.class));
        setGUID(dsd, prmFct.getDSDbyClzName(PMResourceText.class.getName()));
        UBStyleDes sty = new UBStyleDes(dsd,"资源文件对象节点或叶子的DSD",  "");
        sty.setSC("Main");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(10);
            // The annotation explains that SC is the code of a resource node or concrete item.
            // Code below holds the value matched to the language of the resource root.
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("资源代码");
            gui.setAnn("资源节点或具体项的代码");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(12);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("资源值");
            gui.setAnn("与该语种匹配的资源值");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(15);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            {
                // Text and St1 get a UBWDGridData with nothing set on it, so their layout is that
                // of a fresh instance. St2 below differs by setting HSpan 3.
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("St1");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分类1");
            {
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("St2");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分类2");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(50);
            // Ann here gets the HSpan 3, VSpan 1, WHint 100, HHint 2 grid data, but no setMulti or
            // setWrap call is made. The control keeps its own starting values for those two flags.
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(2);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    /**
     * 创建标准代码节点或叶子的DSD
     * @throws java.lang.Exception 异常
     */
    static void crtStandardCodeNodeDSD() throws Exception {
        // Builds the DSD for PMStandardCodeNode, the largest builder here, with ten styles: Main,
        // CAT, UIDType, Node, TTNo, CatLeaf, cgd, NodeType, NodeClass and NextChild. Each style is
        // filled and relabelled, then left behind when sty is reassigned. The single save at the
        // end writes all ten through dsd.
        UBClzDSD dsd = new UBClzDSD(null, "标准代码节点或叶子的DSD", "MD");
        dsd.setSysCode(getPackageName(PMStandardCodeNode.class));
        dsd.setSC(getPureClassName(PMStandardCodeNode.class));
        setGUID(dsd, prmFct.getDSDbyClzName(PMStandardCodeNode.class.getName()));
        UBStyleDes sty = new UBStyleDes(dsd,"标准代码节点或叶子的DSD",  "");
        sty.setSC("Main");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("语义码");
            // The annotation says SC carries the meaning of the code, is stable, and may be
            // hard-coded. Code below is described the other way round: it follows an adjustable
            // standard, for example 1 and 2 or M and F for male and female.
            gui.setAnn("它代表该代码的含义\n它是稳定的,允许写死在代码中");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("标准代码");
            gui.setAnn("符合某标准的代码，是可调整的，例如：\n你可以用1、2代表男女；也可以用M、F代表男女");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            // SC4Nxt is a free text box labelled as the next-level style. The style code entered
            // there is not checked against the styles this method builds.
            f.setSC("SC4Nxt");
            f.setSNo(32);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级风格");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("ImageCode");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("图标");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("EField");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("扩展字段");
            {
                // EField gets HSpan 1, VSpan 1 and HHint 1, which keeps it to a single grid cell,
                // unlike the three-span Ann.
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(1);
                gd.setVSpan(1);
                gd.setHHint(1);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("GUID");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("GUID");
            gui.setReadOnly(true);
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            // gd is created before the multi-line flags are set, and it is only handed to the
            // control by setGd after its four hints are filled in.
            UBWDGridData gd = new UBWDGridData();
            gui.setMulti(true);
            gui.setWrap(true);
            gui.setMulti(true);
            gui.setWrap(true);
            {
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        // The CAT style has its own Type label and replaces Code's text box with a CCOMBO. That
        // combo reads #TTCode, the same variable name that the CAT style in crtStandardCodeRootDSD
        // declares as OutVar.
        sty = new UBStyleDes(dsd,"标准代码节点或叶子的CAT组描述",  "SD");
        sty.setSC("CAT");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("语义代码");
            gui.setAnn("它代表该代码的含义\n它是稳定的,允许写死在代码中");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            // UBVDGUIccombo takes more settings than UBVDGUIcombo: InVar, UseCode, Mem and VC,
            // each passed here as a literal. #TTCode and CC also appear in crtStandardCodeRootDSD,
            // as OutVar and inside RltCtl CodeEdit:CC. Nothing ties the strings together except
            // their spelling, so a rename has to touch every copy.
            UBVDGUIccombo cb = new UBVDGUIccombo(null,"GUI类型选择", "CCOMBO");
            cb.setText("根节点类");
            cb.setCGUID("SC2");
            cb.setReadOnly(true);
            cb.setInVar("#TTCode");
            cb.setUseCode("CC");
            cb.setMem("Root");
            cb.setVC(10);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(32);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级显示");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            // The Ann grid data here matches Main's Ann: HSpan 3, VSpan 1, WHint 100, HHint 3.
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        // fs now refers only to CAT's fields, and Main's fields keep the texts set by the first
        // loop. The same reuse of fs repeats for each of the later styles in this method.
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        //view desc
        sty = new UBStyleDes(dsd,"视图类型描述的显示风格",  "SD");
        // The UIDType style differs from its neighbours in two places. Its Type combo takes a
        // composite CGUID string instead of SC4, and its Code field is a dialog combo that opens a
        // class-selection window.
        sty.setSC("UIDType");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("视图类型");
            gui.setAnn("UID类型代码");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            // The CGUID value is passed as one string and is not split here. The identical literal
            // is given to the CtlType combo in crtUBFieldDSD, so both controls receive the same
            // key.
            cb.setCGUID("ts#SC2,UID`Root`SCr`NodeType");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("视图描述名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("ImageCode");
            f.setSNo(26);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("图标");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            // The dialog class is named by a string, so a rename or move of
            // UB.DLG.UBSelectClassDialog is not caught at compile time. The UBWindowAtt supplies
            // the window title and a width of 500 and height of 600. NodeType and NodeClass set up
            // the same dialog with the same size.
            UBVDGUIdlgCombo dlg = new UBVDGUIdlgCombo(null,"", "GUI_DLGTEXT");
            dlg.setText("UID类");
            dlg.setDlgClz("UB.DLG.UBSelectClassDialog");
            UBWindowAtt watt = new UBWindowAtt();
                watt.setTitle("类选择窗口");
                watt.setWidth(500);
                watt.setHeight(600);
            dlg.setWinAtt(watt);
            f.setCtl(dlg);
            sty.addChilder(f);
        }
        {
            // EField here is labelled as the child-node description and shares EField's
            // single-cell layout from Main: HSpan 1, VSpan 1, HHint 1.
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("EField");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("子节点描述");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(1);
                gd.setVSpan(1);
                gd.setHHint(1);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        sty = new UBStyleDes(dsd,"一般节点的显示风格",  "SD");
        // The Node style describes grouping nodes. SC is the classification code, Text its name,
        // and SC4Nxt the next-level style, which gets HSpan 1 instead of the HSpan 3 used for
        // SC4Nxt in CAT.
        sty.setSC("Node");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分类编码");
            gui.setAnn("代码分类归组的编码码");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分类名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(32);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级风格");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(1);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        sty = new UBStyleDes(dsd,"顶级代码ID序号的DSD",  "SD");
        // In the TTNo style, Code holds a current sequence number. Its annotation tells users that
        // a parameter GUID is formed from the top-level code TT plus that number, but nothing in
        // this method builds such a GUID.
        sty.setSC("TTNo");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("顶级代码码");
            gui.setAnn("代码的大类编码，Top Type Code.");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分类名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("当前序号");
            gui.setAnn("参数的GUID由 顶级代码TT+当前序号 形成。");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        sty = new UBStyleDes(dsd,"用于CAT叶节点的风格描述",  "");
        // Like Main, CatLeaf passes an empty third argument, where the other styles in this method
        // pass SD.
        sty.setSC("CatLeaf");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分组编码");
            gui.setAnn("CAT的一个具体代码组的编码");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            // This block copies the CCOMBO from the CAT style with only the label changed. Edits
            // to the #TTCode, CC, Root or VC settings therefore have to be made in both blocks.
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            UBVDGUIccombo cb = new UBVDGUIccombo(null,"GUI类型选择", "CCOMBO");
            cb.setText("根类 ");
            cb.setCGUID("SC2");
            cb.setReadOnly(true);
            cb.setInVar("#TTCode");
            cb.setUseCode("CC");
            cb.setMem("Root");
            cb.setVC(10);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(32);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("本组根类的风格");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        //cgd
        sty = new UBStyleDes(dsd,"标准代码节点或叶子的CGD组描述",  "SD");
        // The cgd style has plain text boxes for Code (labelled display style) and SC4Nxt, and
        // adds a read-only GUID field that the CAT, Node and CatLeaf styles do not have.
        sty.setSC("cgd");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("分组代码");
            gui.setAnn("");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示风格");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(32);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级显格");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("GUID");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("GUID");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        //node desc
        sty = new UBStyleDes(dsd,"节点类型描述的DSD",  "SD");
        // In the NodeType style, the annotation on SC states a rule across styles: a node type
        // code must match the one used in the attachable child-node descriptions, that is, the
        // NextChild style below. This method only writes that text and does not compare the
        // values.
        sty.setSC("NodeType");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("节点类型代码");
            gui.setAnn("节点类型的编码，在可挂接下级节点描述中要和这里一致。");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("ImageCode");
            f.setSNo(26);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("图标");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            // dlg and watt are declared null and assigned a few lines later. The result is the
            // same class-selection dialog combo as in UIDType, only labelled as the class in use.
            UBVDGUIdlgCombo dlg = null; UBWindowAtt watt = null;
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            dlg = new UBVDGUIdlgCombo(null,"", "GUI_DLGTEXT");
            dlg.setText("使用的类");
            dlg.setDlgClz("UB.DLG.UBSelectClassDialog");
            watt = new UBWindowAtt();
            {
                watt.setTitle("类选择窗口");
                watt.setWidth(500);
                watt.setHeight(600);
            }
            dlg.setWinAtt(watt);
            f.setCtl(dlg);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("EField");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级节点描述");
            // The annotation sets out the EField format for users. A blank means no child nodes.
            // #xxx means xxx is the only child type that can be attached. Several child types need
            // matching child-node descriptions. The format is neither parsed nor validated in this
            // class.
            gui.setAnn("空白-表示无下级节点，#xxx-表示仅有xxx一种可接子节点，\n有多种时需要添加相应的可挂接子节点描述代码。");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(1);
                gd.setVSpan(1);
                gd.setHHint(1);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        //类作为节点必须服务的DSD
        sty = new UBStyleDes(dsd,"需要定义实用类的节点的DSD",  "SD");
        // NodeClass repeats NodeType's SC, Type, Text, ImageCode and Code fields, including the
        // class dialog. The only change is that EField is replaced by an SC4Nxt next-style field
        // with HSpan 1.
        sty.setSC("NodeClass");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("节点类型代码");
            gui.setAnn("节点类型的编码，在可挂接下级节点描述中要和这里一致。");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("ImageCode");
            f.setSNo(26);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("图标");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBVDGUIdlgCombo dlg = null; UBWindowAtt watt = null;
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(30);
            dlg = new UBVDGUIdlgCombo(null,"", "GUI_DLGTEXT");
            dlg.setText("使用的类");
            dlg.setDlgClz("UB.DLG.UBSelectClassDialog");
            watt = new UBWindowAtt();
            {
                watt.setTitle("类选择窗口");
                watt.setWidth(500);
                watt.setHeight(600);
            }
            dlg.setWinAtt(watt);
            f.setCtl(dlg);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(32);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级风格");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(1);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        //////////////////////////////////////////////////////////////////////////
        sty = new UBStyleDes(dsd,"下级节点描述的DSD",  "SD");
        // NextChild is the last style. It holds only SC, Type, a three-span Text and Ann, so it
        // carries no code, image or dialog fields.
        sty.setSC("NextChild");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(0);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("类型代码");
            // This is the counterpart of the NodeType rule: SC here is meant to equal a NodeType
            // SC. As before, the rule is only shown to the user.
            gui.setAnn("必须与节点类型描述中的一致");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(20);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(22);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("显示名称");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            UBWDGridData gd = new UBWDGridData();
                gui.setMulti(true);gui.setWrap(true);
                gui.setMulti(true);gui.setWrap(true);
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
                    }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        // All ten styles built in this method are written by this single save, which runs only if
        // every block above completed without throwing.
        prmFct.save(dsd);
    }
    /**
     * 取得最后的包路径，如：AF.po.AFAppInfo  取得：AF.po
     * @param c 参数类名
     * @return 包路径名
     */
    private static String getPackageName(Class c){
        // A worked case from this class: for ADM.DSD.UBClzDSD the last dot is at index 7, so the
        // substring from 0 to 7 is ADM.DSD. The result relies on searchACharFromEnd returning that
        // dot's position. Every class passed here lives in a package, so a name without a dot
        // never reaches this method from this class.
        String cn = c.getName();
        int p = AFUtility.searchACharFromEnd(cn, '.');
        return(cn.substring(0, p));
    }
    
    /**
     * 取得不含包路径的类名，如：AF.po.AFAppInfo  取得：AFAppInfo
     * @param c 参数类名
     * @return 类名
     */
    private static String getPureClassName(Class c){
        String cn = c.getName();
        int p = AFUtility.searchACharFromEnd(cn, '.');
        // p+1 skips the dot itself. For ADM.ViewDes.UBVDGUItext the last dot is at index 11, so
        // the substring from 12 is UBVDGUItext.
        return(cn.substring(p+1));
    }
    
    /**
     * 按DSD的GUID设置其应用代码和ID，如：ts#DSD123  取得：ts 和 123
     * @param dsd 类的DSD
     * @param guid DSD的GUID
     */
    private static void setGUID(UBClzDSD dsd, String guid){
        // Only the Ap and ID parts are copied onto dsd, and the GUID string itself is not kept.
        // The splitting, and what happens with a GUID of another form, is left to
        // ABPFUtility.gainAp and gainID.
        dsd.setAp(ABPFUtility.gainAp(guid));
        dsd.setID(ABPFUtility.gainID(guid));
    }
    
    
    /**
     * 创建标准代码根节点的DSD
     * @throws java.lang.Exception 异常
     */
    static void crtStandardCodeRootDSD() throws Exception {
        // Builds the DSD for PMStandardCodeRoot with two styles, Main and CAT. The CAT style's
        // Code combo declares #TTCode as OutVar, the variable name that the CCOMBO fields in
        // crtStandardCodeNodeDSD take as InVar.
        UBClzDSD dsd = new UBClzDSD(null, "标准代码根节点的DSD", "MD");
        dsd.setSysCode(getPackageName(PMStandardCodeRoot.class));
        dsd.setSC(getPureClassName(PMStandardCodeRoot.class));
        setGUID(dsd, prmFct.getDSDbyClzName(PMStandardCodeRoot.class.getName()));
        
        UBStyleDes sty = new UBStyleDes(dsd,"标准代码根节点的DSD",  "");
        sty.setSC("Main");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SysCode");
            f.setSNo(10);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("系统代码");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("种类代码");
            // The annotation says the kind code, together with the system code, identifies one
            // kind of code. The same text is repeated in the CAT style below.
            gui.setAnn("它是该类代码的代码\n与系统代码联合决定一个代码种类");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(30);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Name");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("种类名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(52);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("标准代码");
            gui.setAnn("");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(54);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级显示风格");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            // EFAnn is the multi-line description of the extension field. It is laid out like Ann
            // but with HHint 2, and its label is set after setGd instead of before.
            f.setSC("EFAnn");
            f.setSNo(70);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(2);
                gui.setGd(gd);
                gui.setText("扩展字段的说明");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("AllNodeAmt");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("总节点数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            // ID stays editable, while GUID next to it is read-only.
            f.setSC("ID");
            f.setSNo(90);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("ID");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("GUID");
            f.setSNo(100);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("GUID");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Author");
            f.setSNo(110);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Mender");
            f.setSNo(120);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("CDate");
            f.setSNo(130);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("MDate");
            f.setSNo(140);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SaveTime");
            f.setSNo(150);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改次数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        // The CAT style here passes MD as its third argument, unlike the SD used by most extra
        // styles in crtStandardCodeNodeDSD.
        sty = new UBStyleDes(dsd,"标准代码根节点的CAT风格",  "MD");
        sty.setSC("CAT");{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SysCode");
            f.setSNo(10);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("系统代码");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("种类代码");
            gui.setAnn("它是该类代码的代码\n与系统代码联合决定一个代码种类");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(30);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            // Type here takes its choices from SC99, not from the SC4 key used by the Type combo
            // in Main just above.
            cb.setCGUID("SC99");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Name");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("种类名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            gui.setText("显示名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Code");
            f.setSNo(52);
            // The label reads as CAT classification. OutVar #TTCode is the name the CCOMBO fields
            // in the node DSD read. RltCtl pairs CodeEdit with CC, and CC is also the UseCode on
            // those CCOMBO fields. All of these are plain literals, so renaming one means updating
            // every matching literal by hand.
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("CAT分类");
            cb.setCGUID("SC2");
        cb.setOutVar("#TTCode");
            cb.setReadOnly(true);
            cb.setRltCtl("CodeEdit:CC");
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(54);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级显示风格");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("EFAnn");
            f.setSNo(70);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(2);
                gui.setGd(gd);
                gui.setText("扩展字段的说明");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("AllNodeAmt");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("总节点数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("ID");
            // CAT has no GUID field, and ID takes SNo 100, the number that GUID uses in Main.
            f.setSNo(100);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("ID");
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Author");
            f.setSNo(110);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Mender");
            f.setSNo(120);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("CDate");
            f.setSNo(130);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("MDate");
            f.setSNo(140);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SaveTime");
            f.setSNo(150);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改次数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    /**
     * 创建数据显示描述类的DSD
     * @throws java.lang.Exception 异常
     */
    static void crtUBClzDSD() throws Exception {
        // Describes UBClzDSD itself, the class that every builder here instantiates as dsd. Its
        // fields include SysCode, SC and ID, which the builders set on dsd, along with
        // description, style-count and audit fields.
        UBClzDSD dsd = new UBClzDSD(null, "数据显示描述类的DSD", "MD");
        dsd.setSysCode(getPackageName(UBClzDSD.class));
        dsd.setSC(getPureClassName(UBClzDSD.class));
        setGUID(dsd, prmFct.getDSDbyClzName(UBClzDSD.class.getName()));
        UBStyleDes sty = new UBStyleDes(dsd,"数据显示描述类的DSD",  "");
        sty.setSC("Main");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SysCode");
            f.setSNo(10);
            // The label names this the package of the corresponding class, which matches what
            // getPackageName supplies for SysCode in the builders.
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("对应类的包名");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("代码码");
            gui.setAnn("");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(30);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            gui.setText("DSD名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {   
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Name");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC4Nxt");
            f.setSNo(54);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("下级显示风格");
            {
                UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(1);
                gui.setGd(gd);
            }
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("AllNodeAmt");
            f.setSNo(80);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            // AllNodeAmt is labelled here as the total number of style entries. The same property
            // code is labelled as total nodes in PMStandardCodeRoot and total resource items in
            // PMResourceRoot, so the label changes per class while the code stays the same.
            gui.setText("总风格项数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("ID");
            f.setSNo(90);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("ID");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("GUID");
            f.setSNo(100);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("GUID");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Author");
            f.setSNo(110);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Mender");
            f.setSNo(120);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改人");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("CDate");
            f.setSNo(130);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("创建日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("MDate");
            f.setSNo(140);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改日期");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }{
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SaveTime");
            f.setSNo(150);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("修改次数");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    /**
     * 创建显示风格描述类的DSD
     * @throws java.lang.Exception 异常
     */
    static void crtUBStyleDSD() throws Exception {
        // Describes UBStyleDes, the class behind every sty in this file. It has only SC, Type,
        // Text, Name and Ann, with no SysCode or audit fields. Like the DSDs for PMClzDesRoot and
        // UBFieldDSD, it passes an empty third argument to UBClzDSD.
        UBClzDSD dsd = new UBClzDSD(null, "显示风格描述类的DSD", "");
        dsd.setSysCode(getPackageName(UBStyleDes.class));
        dsd.setSC(getPureClassName(UBStyleDes.class));
        setGUID(dsd, prmFct.getDSDbyClzName(UBStyleDes.class.getName()));
        
        UBStyleDes sty = new UBStyleDes(dsd,"显示风格描述类的DSD",  "");
        sty.setSC("Main");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("风格代码");
            gui.setAnn("");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(30);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("节点类型");
            cb.setCGUID("SC4");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Text");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            gui.setText("风格名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Name");
            f.setSNo(50);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("名称");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
        
    }
    
    /**
     * 创建字段显示控件描述类的DSD
     * @throws java.lang.Exception 异常
     */
    static void crtUBFieldDSD() throws Exception {
        // Describes UBFieldDSD, the class behind every f in this file. SC and SNo match the
        // setters called on each field here, and CtlType and Ctl.Text cover the control attached
        // through setCtl.
        UBClzDSD dsd = new UBClzDSD(null, "字段显示控件描述类的DSD", "");
        dsd.setSysCode(getPackageName(UBFieldDSD.class));
        dsd.setSC(getPureClassName(UBFieldDSD.class));
        setGUID(dsd, prmFct.getDSDbyClzName(UBFieldDSD.class.getName()));
        
        UBStyleDes sty = new UBStyleDes(dsd,"字段显示控件描述类的DSD",  "");
        sty.setSC("Main");
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SC");
            f.setSNo(20);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("字段编码");
            gui.setAnn("");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Type");
            f.setSNo(30);
            // Type is a plain text box here, not the read-only SC4 combo that Type gets in the
            // other class-level DSDs.
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("字段类型");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("SNo");
            f.setSNo(40);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            {
                UBWDGridData gd = new UBWDGridData();
                gui.setGd(gd);
            }
            gui.setText("序号");
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("CtlType");
            f.setSNo(50);
            UBVDGUIcombo cb = new UBVDGUIcombo(null,"GUI类型选择", "COMBO");
            cb.setText("控件类型");
            // CtlType receives the same composite CGUID literal as the Type combo of the UIDType
            // style in crtStandardCodeNodeDSD.
            cb.setCGUID("ts#SC2,UID`Root`SCr`NodeType");
            cb.setReadOnly(true);
            f.setCtl(cb);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            // The SC is the literal string Ctl.Text, dot included. After the relabel loop, that
            // literal also becomes this field's text.
            f.setSC("Ctl.Text");
            f.setSNo(52);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("控件名称");
            gui.setReadOnly(true);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        {
            UBFieldDSD f = new UBFieldDSD();
            f.setSC("Ann");
            f.setSNo(60);
            UBVDGUItext gui = new UBVDGUItext(null,"", "GUI_TEXT");
            gui.setText("注释说明");
            gui.setMulti(true);gui.setWrap(true);
            UBWDGridData gd = new UBWDGridData();
                gd.setHSpan(3);
                gd.setVSpan(1);
                gd.setWHint(100);
                gd.setHHint(3);
                gui.setGd(gd);
            f.setCtl(gui);
            sty.addChilder(f);
        }
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            UBFieldDSD f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    
    /////////////////////////////TEST/////////////////////////////////
    
    static void crtCustomDSD() throws Exception {
        // Builds a DSD for a customer record under the TEST heading. sysCode, SC and ID are fixed
        // strings instead of coming from a class, and ID is simply the SC TFeoCustom, so prmFct is
        // used only to save.
        UBClzDSD dsd = new UBClzDSD(null, "客户信息的DSD", "MD");
        dsd.setSysCode("S.Test.uv");
        dsd.setSC("TFeoCustom");
        dsd.setID(dsd.getSC());
        UBStyleDes sty = new UBStyleDes(dsd,"客户信息的DSD",  "");
        sty.setSC("Main");
        // One f and one guid variable serve both fields. This works because each is reassigned to
        // a new object before it is configured; configuring the old object again would change the
        // field already added.
        UBFieldDSD f = new UBFieldDSD();
        f.setSC("Name");
        f.setSNo(1);
        UBVDGUItext guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("姓名");
        f.setCtl(guid);
        sty.addChilder(f);
        f = new UBFieldDSD();
        f.setSC("Department");
        f.setSNo(2);
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("部门");
        f.setCtl(guid);
        sty.addChilder(f);
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    /**
     * Describes the text-box control UBVDGUItext. It covers name, display text, length limit,
     * annotation and input type, plus four check-button flags (label, multi-line, wrap, border),
     * each with an explicit default.
     */
    static void crtUBVDGUItextDSD() throws Exception {
        UBClzDSD dsd = new UBClzDSD(null, "Text的DSD", "MD");
        dsd.setSysCode(getPackageName(UBVDGUItext.class));
        dsd.setSC(getPureClassName(UBVDGUItext.class));
        setGUID(dsd, prmFct.getDSDbyClzName(UBVDGUItext.class.getName()));
        UBStyleDes sty = new UBStyleDes(dsd,"Text的DSD",  "");
        sty.setSC("Main");
        UBFieldDSD f = new UBFieldDSD();
        f.setSC("Name");
        f.setSNo(1);
        UBVDGUItext guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("名称");
        // This text is later replaced by the relabel loop, which sets it to Name; the label that
        // survives is the one on guid. The same applies to every f.setText call in this method.
        f.setText("名称");
        f.setCtl(guid);
        sty.addChilder(f);
            
        f = new UBFieldDSD();
        f.setSC("Text");
        f.setSNo(2);
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("显示名称");
        f.setText("显示名称");
        f.setCtl(guid);
        sty.addChilder(f);
            
        f = new UBFieldDSD();
        f.setSC("Limit");
        // SNo order and insertion order differ in this method. Limit (4) is added before Ann (3),
        // and EditType (6) is added after Border (13).
        f.setSNo(4);
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("长度上限");
        // The annotation warns users that a line break counts as two characters toward the limit.
        // Nothing in this class enforces the limit.
        guid.setAnn("注意回车换行占两个字符");
        f.setText("长度上限");
        f.setCtl(guid);
        sty.addChilder(f);
        
        f = new UBFieldDSD();
        f.setSC("Ann");
        f.setSNo(3);
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("注释说明");
        f.setText("注释说明");
        f.setCtl(guid);
        sty.addChilder(f);
        
        f = new UBFieldDSD();
        f.setSC("Lable");
        f.setSNo(10);
        // Lable is the only one of the four check buttons given a default of true. Multi, Wrap and
        // Border all default to false.
        UBVDGUIcheckButton cb = new UBVDGUIcheckButton(null,"", "GUI_CHECKBUTTON");
        cb.setText("是否显示标签");
        cb.setAnn("一般情况都需要显示标签\n显示的具体名称有显示名称确定.");
        cb.setDefault(true);
        f.setText("是否显示标签");
        f.setCtl(cb);
        sty.addChilder(f);
        
        f = new UBFieldDSD();
        f.setSC("Multi");
        f.setSNo(11);
        // cb is reassigned to a new UBVDGUIcheckButton for each flag, so each field gets its own
        // control instead of sharing and overwriting one.
        cb = new UBVDGUIcheckButton(null,"", "GUI_CHECKBUTTON");
        cb.setText("是否多行");
        f.setText("是否多行");
        cb.setDefault(false);
        f.setCtl(cb);
        sty.addChilder(f);
        
        f = new UBFieldDSD();
        f.setSC("Wrap");
        f.setSNo(12);
        cb = new UBVDGUIcheckButton(null,"", "GUI_CHECKBUTTON");
        cb.setText("是否自动换行");
        f.setText("是否自动换行");
        cb.setDefault(false);
        f.setCtl(cb);
        sty.addChilder(f);
        
        f = new UBFieldDSD();
        f.setSC("Border");
        f.setSNo(13);
        cb = new UBVDGUIcheckButton(null,"", "GUI_CHECKBUTTON");
        cb.setText("是否有边框");
        f.setText("是否有边框");
        cb.setDefault(false);
        f.setCtl(cb);
        sty.addChilder(f);
        {
            f = new UBFieldDSD();
            f.setSC("EditType");
            f.setSNo(6);
            UBVDGUIcombo cb2 = new UBVDGUIcombo(null,"", "COMBO");
            cb2.setText("请选择输入类型");
            // The choice list is keyed by SC100, and the annotation says the chosen type decides
            // which characters the text box accepts.
            cb2.setCGUID("SC100");
            cb2.setAnn("该类型决定文本框允许输入那些合法字符");
            f.setText("输入类型");
            f.setCtl(cb2);
            sty.addChilder(f);
        }
        
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    static void crtUBVDGUIbuttonDSD() throws Exception {
        // Describes UBVDGUIbutton with only Name, Text and Ann, each a plain text box with SNo 1
        // to 3. Its labels sit on the controls, since the relabel loop sets each field's text to
        // its SC.
        UBClzDSD dsd = new UBClzDSD(null, "Button的DSD", "MD");
        dsd.setSysCode(getPackageName(UBVDGUIbutton.class));
        dsd.setSC(getPureClassName(UBVDGUIbutton.class));
        setGUID(dsd, prmFct.getDSDbyClzName(UBVDGUIbutton.class.getName()));
        UBStyleDes sty = new UBStyleDes(dsd,"Button的DSD",  "");
        sty.setSC("Main");
        UBFieldDSD f = new UBFieldDSD();
        f.setSC("Name");
        f.setSNo(1);
        UBVDGUItext guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("名称");
        f.setCtl(guid);
        sty.addChilder(f);
            
        f = new UBFieldDSD();
        f.setSC("Text");
        f.setSNo(2);
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("显示名称");
        f.setCtl(guid);
        sty.addChilder(f);
            
        f = new UBFieldDSD();
        f.setSC("Ann");
        f.setSNo(3);
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("注释说明");
        f.setCtl(guid);
        sty.addChilder(f);
        
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    
	static void crtWDGridData() throws Exception {
		 // Describes UBWDGridData with six layout properties as plain text boxes. Unlike the
		 // builders that call setGUID, this one passes the whole string from getDSDbyClzName to
		 // setID and sets no Ap.
		 UBClzDSD dsd = new UBClzDSD(null, "网格数据的DSD", "MD");
	        dsd.setSysCode(getPackageName(UBWDGridData.class));
	        dsd.setSC(getPureClassName(UBWDGridData.class));
	        dsd.setID(prmFct.getDSDbyClzName(UBWDGridData.class.getName()));
	        UBStyleDes sty = new UBStyleDes(dsd,"Button的DSD",  "");
	        sty.setSC("Main");
	        UBFieldDSD f = new UBFieldDSD();
	        // No SNo is set on any field in this method, so each keeps the starting SNo of a new
	        // UBFieldDSD, and insertion order is the only order given.
	        f.setSC("HorizontalAlignment");
	        UBVDGUItext guid = new UBVDGUItext(null,"", "GUI_TEXT");
	        guid.setText("水平对齐方式");
	        f.setCtl(guid);
	        sty.addChilder(f);
	            
	        f = new UBFieldDSD();
	        f.setSC("VerticalAlignment");
	        guid = new UBVDGUItext(null,"", "GUI_TEXT");
	        guid.setText("垂直对齐方式");
	        f.setCtl(guid);
	        sty.addChilder(f);
	            
	        f = new UBFieldDSD();
	        f.setSC("HorizontalSpan");
	        guid = new UBVDGUItext(null,"", "GUI_TEXT");
	        guid.setText("控件水平占列的数量");
	        f.setCtl(guid);
	        sty.addChilder(f);
	        
	        f = new UBFieldDSD();
	        f.setSC("VerticalSpan");
	        guid = new UBVDGUItext(null,"", "GUI_TEXT");
	        guid.setText("控件垂直占行的数量");
	        f.setCtl(guid);
	        sty.addChilder(f);
	        
	        f = new UBFieldDSD();
	        f.setSC("MinimumWidth");
	        guid = new UBVDGUItext(null,"", "GUI_TEXT");
	        guid.setText("控件的最小宽度");
	        f.setCtl(guid);
	        sty.addChilder(f);
	        
	        f = new UBFieldDSD();
	        f.setSC("MinimumHeight");
	        guid = new UBVDGUItext(null,"", "GUI_TEXT");
	        guid.setText("控件的最小高度");
	        f.setCtl(guid);
	        sty.addChilder(f);
	        
	        
	        List fs = sty.gainChildren();
	        for(int i=0; i<fs.size(); i++){
	            f = (UBFieldDSD) fs.get(i);
	            f.setText(f.getSC());
	        }
	        prmFct.save(dsd);
	}
    static void crtGUISelectDSD() throws Exception {
        // Builds a one-field DSD with fixed codes, where sysCode is S.UE.main and SC is
        // UESelectCode. ID is copied from SC, so no GUID lookup takes place.
        UBClzDSD dsd = new UBClzDSD(null, "选择控件类型字段的DSD", "MD");
        dsd.setSysCode("S.UE.main");
        dsd.setSC("UESelectCode");
        dsd.setID(dsd.getSC());
        UBStyleDes sty = new UBStyleDes(dsd,"选择控件类型字段的DSD",  "");
        sty.setSC("Main");
        UBFieldDSD f = new UBFieldDSD();
        f.setSC("HorV");
        // The only field, HorV, is a check button that starts unchecked; its label reads
        // horizontal/vertical.
        UBVDGUIcheckButton cb = new UBVDGUIcheckButton(null,"", "GUI_CHECKBUTTON");
        cb.setText("水平／垂直");
        cb.setAnn("水平 ？？ 垂直");
        cb.setDefault(false);
        f.setCtl(cb);
        sty.addChilder(f);
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
    
    static void crtAddDSD() throws Exception {
        // Builds an address DSD for the test package S.Test.uv. It has two text fields, Addr and
        // Code (labelled postcode), with no SNo, and ID is copied from the fixed SC TFeoAdd.
        UBClzDSD dsd = new UBClzDSD(null, "地址的DSD", "MD");
        dsd.setSysCode("S.Test.uv");
        dsd.setSC("TFeoAdd");
        dsd.setID(dsd.getSC());
        UBStyleDes sty = new UBStyleDes(dsd,"地址的DSD",  "");
        sty.setSC("Main");
        UBFieldDSD f = new UBFieldDSD();
        f.setSC("Addr");
        UBVDGUItext guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("地址");
        f.setCtl(guid);
        sty.addChilder(f);
        f = new UBFieldDSD();
        f.setSC("Code");
        guid = new UBVDGUItext(null,"", "GUI_TEXT");
        guid.setText("邮编");
        f.setCtl(guid);
        sty.addChilder(f);
        List fs = sty.gainChildren();
        for(int i=0; i<fs.size(); i++){
            f = (UBFieldDSD) fs.get(i);
            f.setText(f.getSC());
        }
        prmFct.save(dsd);
    }
}
