-- Stands in for the CMS: its tables.
create table if not exists ZCSite(ID bigint primary key, Name varchar);
create table if not exists ZCCatalog(ID bigint primary key, SiteID bigint, ParentID bigint, Name varchar, ContentType varchar);
create table if not exists ZCContent(ID bigint primary key, SiteID bigint, CatalogID bigint, Title varchar, AddUser varchar,
	PublishDate timestamp, Status int, ContributeFlag varchar, CopyType int, ContentTypeID varchar);
create table if not exists ZDUser(UserName varchar primary key, RealName varchar, BranchInnerCode varchar, Status varchar);
create table if not exists ZDBranch(BranchInnerCode varchar primary key, Name varchar);
create table if not exists ZDMaxNo(NoType varchar primary key, MaxNo bigint);
create table if not exists ZDUserPriv(UserName varchar, Priv varchar);
