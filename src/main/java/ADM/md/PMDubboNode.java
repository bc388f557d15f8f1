/*
 * Plain holder for remote service-call settings. Each field takes its default from its initializer
 * and has a getter and setter that store values without checks, so a caller can set a negative
 * count or a strategy name that is not listed.
 */
package ADM.md;

public class PMDubboNode {

	//方法调用失败时的重试次数，只是针对集群模式下（cluster="failover"）有效。
	//等于 0 表示不重试，等于 1 表示重试 1 次，所以总调用次数是 n+1 次。
	private int Retries = 2;
	//该客户端创建连接的最大数量。 
	//如果 connections="0"，则表示各服务提供方各自创建一个连接，Provider 端最多可以接受的连接数是 服务数 * Provider 数； 
	//如果 connections="1"，则表示只向一台机器创建连接，Provider 端最多可以接受的连接数是 1 * 客户端数； 
	private int Connections = 100;
	//负载均衡策略，可选值："random", 随机调用; "roundrobin", 轮循调用; "leastactive" 最小活动调用数，相同活动数的随机调用。
	private String Loadbalance = "random";
	//是否根据权重分配请求。
	private boolean Dynamic = true;
	//客户端权重，调用时按权重比例分发。
	private int Weight;
	//每服务最大执行并发数。值等于 0 时，方法的最大执行并发不受限制。超过该并发数后，新到的请求阻塞并等待可执行请求。
	private int Executes = 0;
	//每服务消费者每服务每方法最大并发调用数
	private int Actives = 0;
	//集群容错模式，可选值："failover", 失败重试; "failfast", 快速失败; "failsafe", 失败安全; "failback", 失败自动恢复。
	private String Cluster = "failover";
	//发布服务时默认使用的协议名称。
	private String Protocol;
	//是否向注册中心注册服务，或从注册中心引用服务。
	private boolean Register = true;
	//服务的版本号。
	private String Version = "0.0.0";

	public int getRetries()
	{
		return this.Retries;
	}

	/**
	 * With the default of 2, a failing call under failover runs at most 3 times in all, and 0
	 * gives a single call.
	 */
	public void setRetries(int retries)
	{
		this.Retries = retries;
	}

	public int getConnections()
	{
		return this.Connections;
	}

	public void setConnections(int connections)
	{
		this.Connections = connections;
	}

	public String getLoadbalance()
	{
		return this.Loadbalance;
	}

	public void setLoadbalance(String loadbalance)
	{
		this.Loadbalance = loadbalance;
	}

	public boolean isDynamic()
	{
		return this.Dynamic;
	}

	public void setDynamic(boolean dynamic)
	{
		this.Dynamic = dynamic;
	}

	/**
	 * Weight has no initializer, so it starts at 0 until it is set.
	 */
	public int getWeight()
	{
		return this.Weight;
	}

	public void setWeight(int weight)
	{
		this.Weight = weight;
	}

	/**
	 * Executes and Actives both start at 0, which the field comments define as no limit.
	 */
	public int getExecutes()
	{
		return this.Executes;
	}

	public void setExecutes(int executes)
	{
		this.Executes = executes;
	}

	public String getCluster()
	{
		return this.Cluster;
	}

	public void setCluster(String cluster)
	{
		this.Cluster = cluster;
	}

	/**
	 * Protocol has no initializer and stays null until setProtocol is called, unlike the other
	 * string settings, which start with a value.
	 */
	public String getProtocol()
	{
		return this.Protocol;
	}

	public void setProtocol(String protocol)
	{
		this.Protocol = protocol;
	}

	public boolean isRegister()
	{
		return this.Register;
	}

	public void setRegister(boolean register)
	{
		this.Register = register;
	}

	public String getVersion()
	{
		return this.Version;
	}

	public void setVersion(String version)
	{
		this.Version = version;
	}

	public int getActives() {
		return Actives;
	}

	public void setActives(int actives) {
		Actives = actives;
	}
}
