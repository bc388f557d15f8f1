/*
 * Republishes ABParmLocalFactory's shared Factory through one static field.
 */
package cn.dravotec.pf;

import ADM.Factory.ABParmLocalFactory;

/**
 * 参数工厂入口：Factory 即本地参数工厂 ABParmLocalFactory 的单例
 */
public class ParmFactory {

	/**
	 * Copied once at class initialization, so later reassignments of ABParmLocalFactory.Factory
	 * don't show here.
	 */
	public static ABParmLocalFactory Factory = ABParmLocalFactory.Factory;
}
