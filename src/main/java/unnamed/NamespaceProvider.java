/*
 * Describes how an XML node reports its JDOM Namespace lists, split into inherited, newly
 * introduced and in-scope sets.
 */
package unnamed;

import java.util.List;

import org.jdom2.Namespace;

public interface NamespaceProvider {
	
	/**
	 * 获得新介绍的namespace: 本节点 + 本节点的属性 
	 */
	public List<Namespace> getNamespacesIntroduced();
	
	/**
	 * 获得从父节点继承的namespace
	 */
	public List<Namespace> getNamespacesInherited();
	
	/**
	 * 获得在作用域中的namespace: inherited + introduced
	 */
	public List<Namespace> getNamespacesInScope();
	
}
