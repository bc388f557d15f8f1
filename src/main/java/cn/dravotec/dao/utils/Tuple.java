package cn.dravotec.dao.utils;

/**
 * 二元组
 *
 * @param <A> 第一个元素的类型
 * @param <B> 第二个元素的类型
 */
public class Tuple<A, B> {

	private final A Element1;
	private final B Element2;

	public Tuple(final A element1, final B element2){
		Element1 = element1;
		Element2 = element2;
	}

	public A getElement1(){
		return Element1;
	}

	public B getElement2(){
		return Element2;
	}
}
