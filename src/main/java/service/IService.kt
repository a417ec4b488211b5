package service

/**
 * 可由 ServiceManager 登记和获取的模块服务的标记接口
 */
interface IService
